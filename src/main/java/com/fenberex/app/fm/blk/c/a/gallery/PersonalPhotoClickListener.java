package com.fenberex.app.fm.blk.c.a.gallery;

import android.view.View;

import com.fenberex.app.fm.R;

/**
 * Title back arrow, and the add and delete buttons of one album: add opens the upload screen,
 * delete the photo selection.
 */
class PersonalPhotoClickListener implements View.OnClickListener{
	final PersonalPhotoFragment fragment;

	PersonalPhotoClickListener(PersonalPhotoFragment ppf) {
		fragment = ppf;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.action_back:
			fragment.goBack();
			break;
		case R.id.add_personal_photo:
			fragment.replaceFragment(R.id.home_layout_contionFl, new UploadPhotoFragment());
			break;
		case R.id.delete_personal_photo:
			fragment.replaceFragment(R.id.home_layout_contionFl, new DeletePhotoFragment());
			break;
		}
	}
}
