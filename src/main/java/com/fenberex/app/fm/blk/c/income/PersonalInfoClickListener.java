/*
 * Dispatches clicks on the profile screen by view id. Back restores the home function bar and
 * leaves the screen, the head icon opens the avatar picker, submit starts the nickname check, and
 * the tag view requests the label list.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;

import library.util.KeyboardUtils;

class PersonalInfoClickListener implements OnClickListener {

	final PersonalInfoFragment fragment;
	
	PersonalInfoClickListener(PersonalInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Runs before the switch, so the soft keyboard closes on every click, including ids that
		// are not handled.
		KeyboardUtils.hideKeyboard(fragment.context);
		switch (v.getId()) {
		case R.id.action_back:
			fragment.getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(LinearLayout.VISIBLE);
			fragment.goBack();
			break;

		case R.id.personinfo_headIcon:
			fragment.showAvatarPicker(v);
			break;

		
		case R.id.personinfo_updateInfoComitTv:
			fragment.checkNickName();
			break;

		case R.id.fragment_setting_tagTv:
			fragment.requestLabels();
			break;

		default:
			break;
		}
	}

}
