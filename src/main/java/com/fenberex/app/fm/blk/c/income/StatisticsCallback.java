/*
 * Passes the statistics request's result code and raw body to
 * DataStatisticsFragment.onStatisticsResult. A transport or HTTP failure only shows the error
 * message as a toast, and start and finish show no loading dialog.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.HttpCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class StatisticsCallback extends HttpCallback {
	final DataStatisticsFragment fragment;

	StatisticsCallback(DataStatisticsFragment dataStatisticsFragment) {
		this.fragment = dataStatisticsFragment;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		fragment.onStatisticsResult(ResponseParser.parseErrorCode(content), content);
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastUtil.showToast(error.getMessage());
	}

	@Override
	public void onFinish() {
	}
}
