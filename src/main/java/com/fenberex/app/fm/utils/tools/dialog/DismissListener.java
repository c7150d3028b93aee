/*
 * Click listener that only dismisses the dialog held by its builder, so the builder must already
 * have been shown.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.view.View;

final class DismissListener implements View.OnClickListener {

	final MaterialDialogBuilder builder;
	DismissListener(MaterialDialogBuilder builder) {
		this.builder=builder;
	}
	@Override
	public void onClick(View v) {
		builder.dismiss();
		
	}
	

}
