package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

/**
 * Receivers get only the new enabled state, not the previous one.
 */
public interface OnStateChangeListener {

	/**
	 * Called when the enabled state changes.
	 *
	 * @param enabled
	 *            The new enabled state.
	 */

	public abstract void onEnabledChanged(boolean enabled);

}
