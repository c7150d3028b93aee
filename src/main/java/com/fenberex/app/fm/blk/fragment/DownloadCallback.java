/*
 * Relays the result of a FinalHttp file download back to MessageListFragment: onStart shows the
 * home loading dialog and marks the fragment as downloading, while success and failure both report
 * to onDownloadFinished, clear the mark and dismiss the dialog.
 */
package com.fenberex.app.fm.blk.fragment;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class DownloadCallback extends AjaxCallBack {

	final MessageListFragment fragment;
	
	DownloadCallback(MessageListFragment fragment){
		super();
		this.fragment = fragment;
	}
	
	public void onDownloaded(File t) {
		super.onSuccess(t);
		// The result is reported before markDownloadEnd, so downloading is still true while
		// playback is being set up.
		fragment.onDownloadFinished(true, t.getAbsolutePath());
		fragment.markDownloadEnd();
		MessageListFragment.homeActivity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String msg) {
		super.onFailure(t, strMsg, msg);
		fragment.onDownloadFinished(false, null);
		fragment.markDownloadEnd();
		MessageListFragment.homeActivity.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		super.onStart();
		MessageListFragment.homeActivity.showDefaultLoading();
		fragment.markDownloadStart();
	}

	@Override
	public void onSuccess(Object t) {
		onDownloaded((File) t);
	}	
}
