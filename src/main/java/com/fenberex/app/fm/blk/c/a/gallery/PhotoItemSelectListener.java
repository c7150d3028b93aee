/*
 * Toggles one photo in DeletePhotoFragment.selectedIds when a grid item is tapped, then updates
 * the title and redraws the grid.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.PhotoClickCallback;

class PhotoItemSelectListener implements PhotoClickCallback {

	final DeletePhotoFragment fragment;
	
	PhotoItemSelectListener(DeletePhotoFragment dpf) {
		fragment = dpf;
	}
	
	@Override
	public void onPhotoClick(View holderView) {
		ImageView ivSelect = (ImageView) holderView.findViewById(R.id.id_item_select);
    	// The photo's id is read from the item's image_id text view, so the adapter has to put the
    	// detail id there.
    	TextView tvId = (TextView) holderView.findViewById(R.id.image_id);

    	if (fragment.selectedIds == null) {
    		fragment.selectedIds.add(tvId.getText().toString());
    	} else if (fragment.selectedIds.contains(tvId.getText().toString())) {
    		fragment.selectedIds.remove(tvId.getText().toString());
    	} else {
    		fragment.selectedIds.add(tvId.getText().toString());
    	}

    	if (fragment.selectedIds.size() <= 0) {
    		fragment.titleView.setText("个人相册");
    	} else {
    		// The title shows the selected count over the loaded count, so 2 chosen out of 12
    		// photos reads 2/12; an empty selection restores the plain title.
    		fragment.titleView.setText(fragment.selectedIds.size() + "/" + fragment.photoList.size());
    	}
    	
    	fragment.photoAdapter.notifyDataSetChanged();
	}
}
