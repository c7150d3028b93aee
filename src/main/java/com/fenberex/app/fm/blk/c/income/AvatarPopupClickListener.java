package com.fenberex.app.fm.blk.c.income;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenberex.app.fm.R;

import library.util.PhotoManager;

class AvatarPopupClickListener implements OnClickListener {

	final PersonalInfoFragment fragment;

	AvatarPopupClickListener(PersonalInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.popupwindows_firstTv:
			Intent camera = PhotoManager.getInstance().getCameraIntent();
			fragment.startActivityForResult(camera,
					161);

			break;

		case R.id.popupwindows_secondTv:
			Intent gallery = PhotoManager.getInstance().getGalleryIntent();
			fragment.startActivityForResult(gallery,
					160);

			break;

		default:
			break;
		}
		
		fragment.avatarChanged = true;
		fragment.avatarPopup.dismiss();

	}

}
