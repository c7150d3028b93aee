/*
 * Makes the clicked image the only selection. It empties the shared static list and adds that
 * image's full path, read from the adapter's current paths at click time. It then tells the
 * callback about the changed list, then about the single path.
 */
package com.fenberex.app.fm.base.photo;

import android.view.View;

class PhotoItemClickListener implements View.OnClickListener{

	final PhotoGridAdapter owner;
	
	PhotoImageHolder holder;
	int position;

	PhotoItemClickListener(PhotoGridAdapter adapter,PhotoImageHolder holder,int position) {
		this.owner = adapter;
		this.holder = holder;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		owner.selectedPathses.clear();
		owner.selectedPathses.add(owner.folderPath + "/" + owner.paths.get(position - 1));

		owner.photoSelectCallback.onSelectionChanged(owner.selectedPathses);
		owner.photoSelectCallback.onSingleSelected(owner.selectedPathses.get(0));
	}
}
