/*
 * Click listener that starts the given activity class from the current activity through UiUtils,
 * passing the stored Bundle along, and then dismisses the dialog through its builder.
 */
package com.fenberex.app.fm.utils.tools.dialog;

import android.os.Bundle;
import android.view.View;

import com.fenberex.app.fm.utils.apputil.UiUtils;

final class StartActivityWithBundleListener implements View.OnClickListener {

	final Class targetClass;
	final Bundle bundle;
	final MaterialDialogBuilder builder;
	StartActivityWithBundleListener(Class target, Bundle b, MaterialDialogBuilder builder) {
		targetClass=target;
		bundle=b;
		this.builder=builder;
	}
	@Override
	public void onClick(View v) {
		UiUtils.startActivity(UiUtils.getCurrentActivity(), targetClass, bundle);
		builder.dismiss();
		
	}
	

}
