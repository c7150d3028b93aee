/*
 * One listener serves both the create button and the back button, and the view id tells them
 * apart.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class CreateAlbumClickListener implements View.OnClickListener{
	 
	final CreateAlbumFragment fragment;
	 
	CreateAlbumClickListener(CreateAlbumFragment pff) {
		  fragment = pff;
	  }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.create_new_photo:
			// While a create request is pending, canSubmit is false, so a second tap shows a toast
			// instead of sending a duplicate create.
			if (fragment.canSubmit) {
				fragment.validateAndCreate();
			} else {
				ToastUtil.showToast("正在努力创建中...");
			}
			break;
		case R.id.action_back:
			fragment.goBack();
			break;
		}
	}
 }
