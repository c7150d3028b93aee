/*
 * Receives the whole row view when a message row's send button is tapped.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

public interface ItemClickCallback {
	public void onSendClick(View itemView);
}
