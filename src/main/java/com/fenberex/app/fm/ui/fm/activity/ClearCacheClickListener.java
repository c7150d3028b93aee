/*
 * Clear-cache dialog button that clears the app cache using the current activity as context and
 * closes the dialog. It then sets SetupOrderActivity's cache size label to 0.00M without measuring
 * the cache again.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.blk.data.CacheUtils;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;

class ClearCacheClickListener implements View.OnClickListener {
	final SetupOrderActivity setupActivity;
	final MaterialDialogBuilder callback;

	ClearCacheClickListener(SetupOrderActivity activity, MaterialDialogBuilder dialogCallback) {
		this.setupActivity = activity;
		this.callback = dialogCallback;
	}
	
	@Override
	public void onClick(View v) {
		CacheUtils.clearAppCache(UiUtils.getCurrentActivity());
		callback.dismiss();
		setupActivity.cacheSizeText.setText("0.00M");
	}
	
}
