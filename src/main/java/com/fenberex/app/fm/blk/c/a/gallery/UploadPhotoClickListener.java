/*
 * Shared by the upload and back buttons: upload starts AlbumsActivity and then leaves this
 * fragment, while back only leaves it.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.activity.AlbumsActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class UploadPhotoClickListener implements View.OnClickListener{
	 
	final UploadPhotoFragment fragment;
	 
	UploadPhotoClickListener(UploadPhotoFragment upf) {
		  fragment = upf;
	  }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.uploading_photo:
			UiUtils.startActivity(fragment.context, AlbumsActivity.class, null, false);
			fragment.goBack();
			break;
		case R.id.action_back:
			fragment.goBack();
			break;
		}
	}
 }
