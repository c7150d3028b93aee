/*
 * Callback that a popup calls when a logged-in user picks the live room.
 */
package com.fenberex.app.fm.utils.tools.picker;

public interface ActionCallback {
	public void onEnterLiveRoom();
}
