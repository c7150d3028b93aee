/*
 * Connects the system message view to MessageBiz. query() passes the view's account ID down, and
 * the logic layer calls queryMessage back with the result, which is then posted to the UI thread.
 */
package com.fenberex.app.fm.features.notice.message.presenter;

import com.fenberex.app.fm.bean.notice.message.MessageInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.notice.message.biz.IMessageBiz;
import com.fenberex.app.fm.features.notice.message.biz.MessageBiz;
import com.fenberex.app.fm.features.notice.message.biz.OnMessageListener;
import com.fenberex.app.fm.features.notice.message.view.IMessageView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * @title 系统消息presenter
 */
public class MessagePresenter extends BasePresenter implements OnMessageListener {

	IMessageView messageView;
	private IMessageBiz messageBiz;
	
	public MessagePresenter(IMessageView view) {
		super(view);
		this.messageView = view;
		// Passing this presenter as the listener routes the logic layer's results back here.
		this.messageBiz = new MessageBiz(this);
	}
	
	/** 查询系统消息 */
	public void query() {
		messageBiz.query(messageView.getAccountID());
	}
	
	@Override
	public void queryMessage(final MessageInfo messageInfo) {
		// The message is handed to the view before the loading animation is hidden.
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				messageView.queryMessage(messageInfo);
				messageView.hideLoading();
			}
		});
	}

}
