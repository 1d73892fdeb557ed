package com.talvemex.telenor.mfs.ui.b;

public abstract class BaseScreen {
	/**
	 * Starts false and is private, so subclasses cannot read it directly.
	 */
	private boolean selected = false;
}
