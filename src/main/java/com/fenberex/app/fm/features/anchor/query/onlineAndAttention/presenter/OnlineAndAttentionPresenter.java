/*
 * Connects an IOnlineAndAttentionView to an OnlineAndAttentionBiz. The constructor builds the Biz
 * with the presenter as its listener. A query reads the account ID and city code from the view,
 * and a successful result is pushed back to the view on the UI thread.
 */
package com.fenberex.app.fm.features.anchor.query.onlineAndAttention.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.onlineAndAttention.biz.IOnlineAndAttentionBiz;
import com.fenberex.app.fm.features.anchor.query.onlineAndAttention.biz.OnOnlineAndAttentionListener;
import com.fenberex.app.fm.features.anchor.query.onlineAndAttention.biz.OnlineAndAttentionBiz;
import com.fenberex.app.fm.features.anchor.query.onlineAndAttention.view.IOnlineAndAttentionView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class OnlineAndAttentionPresenter extends BasePresenter implements OnOnlineAndAttentionListener{
	
	IOnlineAndAttentionView mIOnlineAndAttentionView; 
	
	private IOnlineAndAttentionBiz mAttentionBiz;
	public OnlineAndAttentionPresenter(IOnlineAndAttentionView mIOnlineAndAttentionView) {
		super(mIOnlineAndAttentionView);
		this.mIOnlineAndAttentionView = mIOnlineAndAttentionView;
		mAttentionBiz = new OnlineAndAttentionBiz(this);
	}

	
	/**
	 * Inputs are read fresh from the view on every call. Validation happens in the Biz, which may
	 * ignore the call.
	 */
	public void queryOnlineAndAttentionAnchor(){
		mAttentionBiz.queryAnchor(mIOnlineAndAttentionView.getListenerAccountID(),mIOnlineAndAttentionView.getCityCode());
	}


	@Override
	public void queryOnlineAndAnchorSuccess(final List<AnchorList> list) {
		// The view update is posted through UiUtils.runOnUiThread so the view is touched on the UI
		// thread. list is final so the Runnable can capture it, and it is handed over before
		// loading is hidden.
		UiUtils.runOnUiThread(new Runnable() {
			public void run() {
				mIOnlineAndAttentionView.queryOnlineAndAttentionSuccess(list);
				mIOnlineAndAttentionView.hideLoading();
			}
		});
	}
}
