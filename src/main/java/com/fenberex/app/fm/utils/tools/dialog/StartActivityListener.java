/*
 * Click listener that starts the given activity class from the current activity through UiUtils,
 * then dismisses the dialog that owns the button.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.UiUtils;

final class StartActivityListener implements View.OnClickListener {

	final Class targetClass;
	final MaterialDialogBuilder builder;
	StartActivityListener(Class target,MaterialDialogBuilder builder) {
		targetClass=target;
		this.builder=builder;
	}
	@Override
	public void onClick(View v) {
		UiUtils.startActivity(UiUtils.getCurrentActivity(), targetClass);
		builder.dismiss();
		
	}
	

}
