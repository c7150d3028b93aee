/*
 * Handles a tap on a request-message row by reading its status text: statuses 3 and 4 only clear
 * HomeActivity.pendingRecordPath and show a toast, while any other status opens a
 * SysRoadInfoFragment and stores the row's ask-road ID as pendingRecordPath.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.RequestClickCallback;
import com.fenberex.app.fm.blk.activity.HomeActivity;

import com.fenberex.app.fm.utils.tools.ToastUtil;

class RequestItemClickListener implements RequestClickCallback{

	final MessageListFragment fragment;
	
	RequestItemClickListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onRequestClick(View view) {
		TextView askRoadIDTv = (TextView) view.findViewById(R.id.fragment_msg_request_item_id);
		LinearLayout meg_request_status_ll = (LinearLayout) view.findViewById(R.id.fragment_msg_request_status);
		TextView meg_request_status_tv = (TextView) view.findViewById(R.id.fragment_msg_request_status_tv);
		HomeActivity.isPlaying = false;
		if (meg_request_status_tv.getText().toString().equals("3")) {
			HomeActivity.pendingRecordPath = "";
			ToastUtil.showToast( "亲爱哒，热心的你已经帮过啦");
		} else if (meg_request_status_tv.getText().toString().equals("4")) {
			// Every branch writes pendingRecordPath, so an ID from an earlier tap never lingers
			// after a refused one.
			HomeActivity.pendingRecordPath = "";
			ToastUtil.showToast( "亲爱哒，很遗憾错过帮忙啦");
		} else {
			fragment.replaceFragment(R.id.home_layout_contionFl,new SysRoadInfoFragment());
			HomeActivity.pendingRecordPath = askRoadIDTv.getText().toString();
		}
	}
}
