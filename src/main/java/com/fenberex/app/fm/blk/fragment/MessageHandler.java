/*
 * Reacts only to message code 4694: it sets the shared message type to 2 and reloads that tab
 * through MessageListFragment.selectTab, ignoring every other code.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Handler;
import android.os.Message;

import com.fenberex.app.fm.blk.activity.HomeActivity;

class MessageHandler extends Handler{
	
	final MessageListFragment fragment;
	MessageHandler(MessageListFragment fragment){
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// switch to the request-message tab
		if (msg.what == 4694) {
			HomeActivity.messageType = 2;
			MessageListFragment.selectTab(HomeActivity.messageType);
		}
	}	
}
