/*
 * Toggles between selecting every loaded photo and clearing them, keyed on
 * DeletePhotoFragment.allSelected, then updates the title count and redraws the grid.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;

import com.fenberex.app.fm.blk.bean.PhotoInfo;
import library.util.ActivityChecker;

class SelectAllClickListener implements View.OnClickListener {

	final DeletePhotoFragment fragment;
	
	SelectAllClickListener(DeletePhotoFragment dpf) {
		fragment = dpf;
	}
	
	@Override
	public void onClick(View v) {
		if (!fragment.allSelected) {
			// Clearing first drops ids left over from single taps, so the count equals the photo
			// count, for example 12/12.
			fragment.selectedIds.clear();
			for (PhotoInfo info : fragment.photoList) {
				fragment.selectedIds.add(info.getDetailID());
			}
			fragment.allSelected = true;
		} else {
			for (PhotoInfo info : fragment.photoList) {
				fragment.selectedIds.remove(info.getDetailID());
			}
			fragment.allSelected = false;
		}
		
		if (ActivityChecker.isEmpty(fragment.selectedIds)) {
			fragment.titleView.setText("个人相册");
		} else {
			fragment.titleView.setText(fragment.selectedIds.size() + "/" + fragment.photoList.size());
		}
		
		fragment.photoAdapter.notifyDataSetChanged();
	}
}
