/*
 * Handles the delete button. When no ids are selected it asks the user to pick photos; otherwise
 * it sends the delete request for the current selection.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;

import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

//删除照片

class DeletePhotoClickListener implements View.OnClickListener{
final DeletePhotoFragment fragment;
	
	DeletePhotoClickListener(DeletePhotoFragment dpf){
		fragment = dpf;
	}
	@Override
	public void onClick(View v) {
		if (ActivityChecker.isEmpty(fragment.selectedIds)) {
			ToastUtil.showToast("请选择需要删除的照片");
		} else {
			fragment.requestDelete();
		}
	}
 }
