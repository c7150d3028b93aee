package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.activity.AlbumsActivity;
import library.util.AndroidUtils;

class UploadPhotoClickListener implements View.OnClickListener{
	 
	final UploadPhotoFragment fragment;
	 
	UploadPhotoClickListener(UploadPhotoFragment upf) {
		  fragment = upf;
	  }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.uploading_photo:
			// The album screen is started first and this fragment is popped right after, in the
			// same tap.
			AndroidUtils.startActivity(fragment.context,AlbumsActivity.class,false);
			fragment.goBack();
			break;
		case R.id.action_back:
			fragment.goBack();
			break;
		}
	}
 }
