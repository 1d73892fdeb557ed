/*
 * Logout event whose forced flag is either given by the caller or set to false by the no-argument
 * constructor.
 */
package com.talvemex.telenor.mfs.ui.event;

public class ForcedLogoutEvent {
	public final boolean forced;

	public ForcedLogoutEvent(boolean isForced) {
		forced = isForced;
	}

	public ForcedLogoutEvent() {
		forced = false;
	}
}
