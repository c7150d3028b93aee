/*
 * Forwards a tap on a row's send button to the adapter's ItemClickCallback, handing over the whole
 * row view captured at bind time.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

class MessageSendClickListener implements android.view.View.OnClickListener {
	final MessageAdapter adapter;
	final android.view.View itemView;

	MessageSendClickListener(MessageAdapter adapter, android.view.View itemView) {
		this.adapter = adapter;
		this.itemView = itemView;
	}

	@Override
	public void onClick(View v) {
		adapter.callback.onSendClick(this.itemView);
	}
}
