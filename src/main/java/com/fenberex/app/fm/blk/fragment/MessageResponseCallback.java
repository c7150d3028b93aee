/*
 * Single handler for every request sent by MessageListFragment, with no state of its own.
 * onSuccess reads MessageListFragment.requestType to decide how to treat the body, so each
 * response is handled as the type that was sent last. onStart shows and onFinish hides the home
 * loading dialog, and onFailure shows one toast for every type.
 */
package com.fenberex.app.fm.blk.fragment;

import com.fenberex.app.fm.blk.bean.MessageInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import java.util.ArrayList;

import library.http.ResponseHandler;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

final class MessageResponseCallback extends ResponseHandler{
	@Override
	public void onStart() {
		MessageListFragment.homeActivity.showDefaultLoading();
	}
	@Override
	public void onSuccess(int statusCode, String responseStr) {
		// Parsed once up front; case 28 does not use it.
		String errorCode = ResponseParser.parseErrorCode(responseStr);
		switch (MessageListFragment.requestType) {
		// 路况信息
		case 27:
			// Pull-to-refresh and load-more are finished with SUCCEED before the list
			// changes; onFailure finishes them with FAIL.
			if (MessageListFragment.loadingMore) {
				MessageListFragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				MessageListFragment.loadingMore = false;
			}
			if (MessageListFragment.refreshing) {
				MessageListFragment.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
				MessageListFragment.refreshing = false;
			}
			// The error-code check, list update and toasts for this type are in
			// onRequestListLoaded.
			MessageListFragment.onRequestListLoaded(errorCode, responseStr);
			break;
		// 听众消息
		case 30:
			if (MessageListFragment.loadingMore) {
				MessageListFragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				MessageListFragment.loadingMore = false;
			}
			if (MessageListFragment.refreshing) {
				MessageListFragment.refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
				MessageListFragment.refreshing = false;
			}
			// Any other error code leaves the list and tabs as they were and shows nothing.
			if ("0".equals(errorCode)) {
				MessageListFragment.requestTab.setTextSize(15.0f);
				MessageListFragment.listenerTab.setTextSize(18.0f);
				MessageListFragment.listenerTab.getPaint().setFakeBoldText(true);
				MessageListFragment.requestTab.getPaint().setFakeBoldText(false);
				// pageInfo keeps the last non-empty page info from the parser.
				if (!ActivityChecker.isEmpty(ResponseParser.messagePageInfo)) {
					MessageListFragment.pageInfo = ResponseParser.messagePageInfo;
				}
				MessageListFragment.newMessages = new ArrayList<MessageInfo>();
				MessageListFragment.newMessages = ResponseParser.parseMessageList(responseStr);
				if (!ActivityChecker.isEmpty(MessageListFragment.newMessages)) {
					MessageListFragment.messages.addAll(MessageListFragment.newMessages);
					MessageListFragment.messageAdapter.setMessages(MessageListFragment.messages);
					MessageListFragment.listView.setAdapter(MessageListFragment.messageAdapter);
					if (MessageListFragment.selectedIndex != -1) {
						MessageListFragment.listView.setSelection(MessageListFragment.selectedIndex);
					} else {
						// Scrolls to the first new row, e.g. 25 rows after appending 5 gives 30 -
						// 5 = 25.
						MessageListFragment.listView.setSelection(MessageListFragment.messageAdapter.getCount()
								- MessageListFragment.newMessages.size());
					}
				} else {
					// messagePage is already 1 after the first load, so an empty first page
					// attaches the empty adapter with a "no listener messages" toast; later empty
					// pages mean the end.
					if (MessageListFragment.messagePage == 1) {
						MessageListFragment.listView.setAdapter(MessageListFragment.messageAdapter);
						ToastUtil.showToast( "亲爱的，暂时没有听众消息哟");
					} else {
						ToastUtil.showToast( "没有更多数据啦");
					}
				}
			}
			break;
		// 发送听众反馈信息
		case 32:
			if ("0".equals(errorCode)) {
				ToastUtil.showToast( "转发成功");
			} else {
				ToastUtil.showToast( "转发失败");
			}
			break;
		// 求路况状态更新
		case 28:
			// Uses the row stored when it was tapped; status 1 becomes 2 and the list redraws,
			// other statuses stay as they are.
			if (MessageListFragment.requestList.get(MessageListFragment.selectedIndex).getAudioStatus().equals("1")) {
				MessageListFragment.requestList.get(MessageListFragment.selectedIndex).setAudioStatus("2");
				MessageListFragment.requestAdapter.notifyDataSetChanged();
			}
			break;

		}
	}

	@Override
	public void onFailure(int statusCode, String responseStr, Throwable e) {
		// Shown for every request type. Pending indicators are finished with FAIL.
		ToastUtil.showToast( "加载数据失败");
		if (MessageListFragment.loadingMore) {
			MessageListFragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
			MessageListFragment.loadingMore = false;
		}
		if (MessageListFragment.refreshing) {
			MessageListFragment.refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
			MessageListFragment.refreshing = false;
		}
	}

	@Override
	public void onFinish() {
		MessageListFragment.homeActivity.dismissLoadingDialog();
	}
}
