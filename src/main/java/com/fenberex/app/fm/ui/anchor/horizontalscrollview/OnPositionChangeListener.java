package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

/**
 * Receivers get only the new position, never the previous one.
 */
public interface OnPositionChangeListener {

	/**
	 * Called with the new position when the position changes.
	 *
	 * @param newPosition
	 *            The new position.
	 */

	public abstract void onPositionChanged(int newPosition);

}
