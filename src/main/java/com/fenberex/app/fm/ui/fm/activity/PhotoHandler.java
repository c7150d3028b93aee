/*
 * Handler for PhotoActivity that ignores the message contents. Any message, such as 272 from
 * ImageScanTask, dismisses the progress dialog and shows the images.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Handler;
import android.os.Message;

class PhotoHandler extends Handler {
	final PhotoActivity photoActivity;

	PhotoHandler(PhotoActivity activity) {
		this.photoActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		photoActivity.progressDialog.dismiss();
		photoActivity.showImages();
	}
}
