/*
 * Handles the send button of a listener-message row: reads the message ID and audio file path
 * shown in two text views of the row and forwards them with the current account ID to
 * sendReplyListenerInfo.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.ItemClickCallback;

class ReplyButtonClickListener implements ItemClickCallback{

	final MessageListFragment fragment;
	
	ReplyButtonClickListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onSendClick(View view) {
		// The passed view must be the row holding both ids, or findViewById returns null.
		TextView replayAudioPathTv = (TextView) view
				.findViewById(R.id.fragment_msg_audioFileTv);
		TextView replyMsgIDTV = (TextView) view
				.findViewById(R.id.fragment_msg_audioIDTv);
		fragment.sendReplyListenerInfo(ApplicationController.userEntity.getAccountID(), 
				replyMsgIDTV.getText().toString(),
				replayAudioPathTv.getText().toString());
	}
	
}
