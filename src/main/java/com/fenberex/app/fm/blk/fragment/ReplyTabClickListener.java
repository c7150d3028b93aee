/*
 * Switches to the listener tab when its label is tapped: highlights the label, sets messageType to
 * 1, replaces the list and adapter with empty ones and requests page 1 again, dropping rows
 * already loaded.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.MessageAdapter;
import com.fenberex.app.fm.blk.bean.MessageInfo;

import java.util.ArrayList;

class ReplyTabClickListener implements View.OnClickListener{

	final MessageListFragment fragment;
	
	ReplyTabClickListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// Unlike selectTab, which uses -1, this sets 0, so the reloaded list scrolls to its top
		// row.
		MessageListFragment.selectedIndex = 0;
		MessageListFragment.requestTab.setTextSize(15.0f);
		MessageListFragment.listenerTab.setTextSize(18.0f);
		MessageListFragment.listenerTab.getPaint().setFakeBoldText(true);
		MessageListFragment.requestTab.getPaint().setFakeBoldText(false);
		HomeActivity.messageType = 1;
		MessageListFragment.messages = new ArrayList<MessageInfo>();
		MessageListFragment.messageAdapter = new MessageAdapter(MessageListFragment.activity, MessageListFragment.replyCallback);
		// Reset to 0 because loadListenerMessages pre-increments it to 1.
		MessageListFragment.messagePage = 0;
		MessageListFragment.loadListenerMessages();
	}
	
}
