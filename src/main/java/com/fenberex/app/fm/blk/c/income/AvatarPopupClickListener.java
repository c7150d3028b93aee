/*
 * Handles the two choices of the avatar popup. The first option starts a camera capture and the
 * second a gallery pick, each with ImagePicker's matching request code, so the fragment's
 * onActivityResult can hand the result back to ImagePicker.
 */
package com.fenberex.app.fm.blk.c.income;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenberex.app.fm.R;

import library.util.ImagePicker;

class AvatarPopupClickListener implements OnClickListener {

	final PersonalInfoFragment fragment;

	AvatarPopupClickListener(PersonalInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.popupwindows_firstTv:
			Intent camera = ImagePicker.getInstance().takePhotoIntent();
			fragment.startActivityForResult(camera,
					ImagePicker.REQUEST_CAMERA);

			break;

		case R.id.popupwindows_secondTv:
			Intent gallery = ImagePicker.getInstance().pickPhotoIntent();
			fragment.startActivityForResult(gallery,
					ImagePicker.REQUEST_PICK);

			break;

		default:
			break;
		}
		
		// These lines run for every click, including an unknown id. So the avatar is flagged as
		// changed, and the popup closes, even when no picker was started.
		fragment.avatarChanged = true;
		fragment.avatarPopup.dismiss();

	}

}
