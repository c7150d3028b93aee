/*
 * Passes one month's reward rows to MonthIncomeFragment for the group they were requested for. It
 * posts handler messages 11 and 12 around the request.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.bean.RewardNum;
import com.fenberex.app.fm.blk.data.ResponseParser;

import java.util.List;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class MonthRewardCallback extends HttpCallback {

	final MonthIncomeFragment fragment;
	/**
	 * Group index fixed when the request was built.
	 */
	private int position;

	public MonthRewardCallback(MonthIncomeFragment f, int position) {
		fragment = f;
		this.position = position;
	}

	@Override
	public void onStart() {
		fragment.homeActivity.homeHandler.sendEmptyMessage(11);
	}

	@Override
	public void onFinish() {
		fragment.homeActivity.homeHandler.sendEmptyMessage(12);
	}

	@Override
	public void onSuccess(int errorNo, String r) {
		String errorCode = ResponseParser.parseErrorCode(r);
		if (errorCode.equals("0")) {
			// A null list shows the no-earnings toast. Otherwise the rows go to addRewards, which
			// ignores an empty list.
			List<RewardNum> rewards = ResponseParser.parseRewardRecords(r);
			if (rewards == null) {
				ToastUtil.showToast("这个月没有收益哦");
			} else {
				fragment.addRewards(position, rewards);
			}

		} else {
			// A non-zero code shows the same retry toast as a network failure.
			ToastUtil.showToast("获取数据失败，稍后再试");
		}

	}

	@Override
	public void onFailure(int errorNo, String strMsg, Throwable t) {
		ToastUtil.showToast("获取数据失败，稍后再试");
	}

}
