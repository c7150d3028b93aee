/*
 * Receives the grid's selection list, the single chosen path and camera cell clicks.
 */
package com.fenberex.app.fm.base.photo;

import java.util.List;

public interface PhotoSelectCallback {

	public void onSelectionChanged(List<String> selectedPathses);

	public void onSingleSelected(String path);

	public void onCameraClick();

}
