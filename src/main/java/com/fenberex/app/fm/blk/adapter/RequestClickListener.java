/*
 * Forwards a click on a request row's status area to the adapter's callback, passing the whole row
 * view it was built with.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

class RequestClickListener implements View.OnClickListener{
	final View itemView;
	final RequestMessageAdapter adapter;
	RequestClickListener(RequestMessageAdapter adapter, View view){
		this.adapter = adapter;
		this.itemView = view;
	}
	@Override
	public void onClick(View arg0) {
		adapter.callback.onRequestClick(itemView);
	}

}
