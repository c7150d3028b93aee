/*
 * Fetches the account's statistics each time the view is built and fills seven counters and a list
 * of daily fan growth. createContentView inflates rootView, wires the back arrow and sends the
 * request with a new StatisticsCallback. onStatisticsResult is package-visible; it takes the error
 * code and the body and fills the views from the parsed data.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.DateProgressAdapter;
import com.fenberex.app.fm.blk.bean.BaseData;
import com.fenberex.app.fm.blk.bean.StatisticsData;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 广播数据：听众、粉丝、财富等统计和每日新增粉丝
 */
public class DataStatisticsFragment extends LoadingFragment {

	/**
	 * Kept so that the result method can find the counters after createContentView has returned.
	 * It is set before the request is sent, so it is ready when a reply arrives.
	 */
	private View rootView;

	final void onStatisticsResult(String errorCode, String content) {
		if ("0".equals(errorCode)) {
			// The parsed data and its base part are used without a null check, so an error code of
			// 0 must come with a complete body.
			StatisticsData data = ResponseParser.parseStatisticsData(content);
			// Each counter is filled straight from its getter, with no formatting.
			BaseData base = data.getBase();
			((TextView) rootView.findViewById(R.id.statistics_userCountTv)).setText(base.getUserCount());
			((TextView) rootView.findViewById(R.id.statistics_fansCountTv)).setText(base.getFansCount());
			((TextView) rootView.findViewById(R.id.statistics_wealthValTv)).setText(base.getWealthVal());
			((TextView) rootView.findViewById(R.id.statistics_replyCountTv)).setText(base.getReplyCount());
			((TextView) rootView.findViewById(R.id.statistics_forwardCountTv)).setText(base.getForwardCount());
			((TextView) rootView.findViewById(R.id.statistics_topicCountTv)).setText(base.getTopicCount());
			((TextView) rootView.findViewById(R.id.statistics_coverCountTv)).setText(base.getCoverCount());
			((ListView) rootView.findViewById(R.id.statistics_growLv)).setAdapter(new DateProgressAdapter(context, data.getGrow()));
		} else {
			// Any error code other than 0, null included, ends here, and the counters keep their
			// layout text.
			ToastUtil.showToast("获取广播数据失败");
		}
	}

	@Override
	protected View createContentView() {
		rootView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_datastatistics, null);
		((TextView) rootView.findViewById(R.id.action_title)).setText("广播数据");
		rootView.findViewById(R.id.action_back).setOnClickListener(new StatisticsBackClickListener(this));
		String[] names = { "accountID" };
		String[] values = { ApplicationController.userEntity.getAccountID() };
		// Because the request is sent on every view creation, coming back to this page fetches
		// fresh numbers.
		RequestSender.sendRequest("http://beta.app.example/renrenplay/statistics/getDataStatistics", names, values, new StatisticsCallback(this));
		return rootView;
	}

	@Override
	protected LoadResult getLoadResult() {
		// Reports success at once, so the pager shows the content while the numbers are still
		// being fetched.
		return LoadResult.SUCCEED;
	}

	@Override
	protected void initData() {
	}
}
