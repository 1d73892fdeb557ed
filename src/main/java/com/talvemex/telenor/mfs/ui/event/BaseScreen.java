/*
 * Abstract base class whose only state is a private selected flag, which starts as false.
 */
package com.talvemex.telenor.mfs.ui.event;

public abstract class BaseScreen {
	private boolean selected = false;
}
