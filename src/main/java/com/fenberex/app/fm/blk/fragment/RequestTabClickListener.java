/*
 * Does for request messages what the listener tab switch does: highlights the request label, sets
 * messageType to 2, starts over with an empty list and a new adapter, and loads page 1.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

import com.fenberex.app.fm.blk.adapter.RequestMessageAdapter;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.bean.RequestMessageInfo;

import java.util.ArrayList;

class RequestTabClickListener implements View.OnClickListener{

	final MessageListFragment fragment;
	RequestTabClickListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// 0 rather than -1, so onRequestListLoaded scrolls to the top row instead of the first new
		// row.
		MessageListFragment.selectedIndex = 0;
		MessageListFragment.listenerTab.setTextSize(15.0f);
		MessageListFragment.requestTab.setTextSize(18.0f);
		MessageListFragment.requestTab.getPaint().setFakeBoldText(true);
		MessageListFragment.listenerTab.getPaint().setFakeBoldText(false);
		HomeActivity.messageType = 2;
		MessageListFragment.requestList = new ArrayList<RequestMessageInfo>();
		MessageListFragment.requestAdapter = new RequestMessageAdapter(MessageListFragment.activity, MessageListFragment.requestItemCallback);
		// Reset so the pre-increment in loadRequestMessages asks for page 1.
		MessageListFragment.requestPage = 0;
		MessageListFragment.loadRequestMessages();
	}
	
}
