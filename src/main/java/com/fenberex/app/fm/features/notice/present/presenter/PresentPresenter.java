/*
 * Passes the view's account and item IDs to PresentBiz through get(). On success it shows the
 * returned code and hides loading on the UI thread.
 */
package com.fenberex.app.fm.features.notice.present.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.notice.present.biz.IPresentBiz;
import com.fenberex.app.fm.features.notice.present.biz.OnPresentListener;
import com.fenberex.app.fm.features.notice.present.biz.PresentBiz;
import com.fenberex.app.fm.features.notice.present.view.IPresentView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * @title 取送件处理presenter
 */
public class PresentPresenter extends BasePresenter implements OnPresentListener {

	IPresentView presentView;
	private IPresentBiz presentBiz;
	
	public PresentPresenter(IPresentView presentView) {
		super(presentView);
		this.presentView = presentView;
		// Registering this presenter as the listener makes PresentBiz call getSuccess here.
		this.presentBiz = new PresentBiz(this);
	}

	/** 取件或送件 */
	public void get() {
		presentBiz.get(presentView.getAccountID(), presentView.getPresentID());
	}
	
	@Override
	public void getSuccess(final String code) {
		// The code is shown before loading is hidden. If either ID is empty, this is never
		// reached.
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				presentView.getSuccess(code);
				presentView.hideLoading();
			}
		});
	}

}
