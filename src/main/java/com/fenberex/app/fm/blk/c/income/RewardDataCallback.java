/*
 * Handles the weekly road-reward reply for WeekRoadRewardFragment. On error code "0" it parses the
 * rewards into the fragment and refreshes its adapter, or, if the list is null or empty, shows the
 * no-income text and dialog. Any other error code is ignored with no message, and request failures
 * show a toast.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import library.http.HttpCallback;

class RewardDataCallback extends HttpCallback{

	final WeekRoadRewardFragment owner;
	RewardDataCallback(WeekRoadRewardFragment owner)
	{
		this.owner=owner;
	}
	@Override
	public void onStart() {
	
	}

	@Override
	public void onSuccess(int arg0, String arg1) {
		String data = arg1;
		String requestState = ResponseParser.parseErrorCode(data);
		if ("0".equals(requestState)) {
			owner.rewards = ResponseParser.parseRewardList(data);
			if (owner.rewards != null && owner.rewards.size() > 0) {
				owner.adapter.setRewardNums(owner.rewards);
				owner.adapter.notifyDataSetChanged();
			}else {
				TextView tv=(TextView) owner.rootView.findViewById(R.id.week_earing_noEaring_tv);
				tv.setVisibility(View.VISIBLE);
				owner.showNoRewardDialog(); //提示弹出框
			}
		
		}
	}

	@Override
	public void onFailure(int arg0, String arg1, Throwable arg2) {
		ToastUtil.showToast("获取数据失败，稍后再试");
	}

	@Override
	public void onFinish() {
		
	}

}
