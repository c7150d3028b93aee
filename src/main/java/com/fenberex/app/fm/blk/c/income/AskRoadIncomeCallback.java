/*
 * Handles the ask-road time-range reply. It stores the first and last month on the fragment,
 * builds one empty group per month, and then either shows the no-earnings text or attaches the
 * expandable adapter. onStart and onFinish post messages 11 and 12 to the activity's handler
 * around the request.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.RewardExpandableAdapter;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import library.http.HttpCallback;
import library.util.ActivityChecker;

class AskRoadIncomeCallback extends HttpCallback
{
	final AskRoadMonthIncomeFragment fragment;
	
	AskRoadIncomeCallback(AskRoadMonthIncomeFragment f)
	{
		fragment = f;
	}

	@Override
	public void onStart()
	{
		fragment.homeActivity.homeHandler.sendEmptyMessage(11);
	}

	@Override
	public void onFinish()
	{
		fragment.homeActivity.homeHandler.sendEmptyMessage(12);
	}

	@Override
	public void onSuccess(int errorNo, String r)
	{
		String errorCode = ResponseParser.parseErrorCode(r);
		// Only error code "0" is handled. Any other code leaves the screen as it is and shows no
		// message.
		if ("0".equals(errorCode)) {
			String result = ResponseParser.parseResultText(r);
			try {
				JSONObject obj = new JSONObject(result);
				// getString throws JSONException when a key is absent. That skips everything below
				// and only prints the stack trace.
				fragment.startTime = obj.getString("startTime");
				fragment.endTime = obj.getString("endTime");

				fragment.buildMonthGroups();
				// When startTime is empty, buildMonthGroups has added no groups, and the list gets
				// no adapter.
				if (ActivityChecker.isEmpty(fragment.startTime)) {
					((TextView) fragment.contentView.findViewById(R.id.month_earing_noEaring_tv)).setVisibility(View.VISIBLE);
				} else {
					// The adapter is built once on the fragment's dates, groupRewards and
					// monthTotals. A later reply reuses it and sets it on the list again.
					if (fragment.adapter == null)
						fragment.adapter = new RewardExpandableAdapter(fragment.context, 
								fragment.dates, fragment.groupRewards, fragment.monthTotals);
					fragment.listView.setAdapter(fragment.adapter);
				}
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(int errorNo, String strMsg, Throwable t)
	{
		ToastUtil.showToast("获取数据失败，稍后再试");
	}
}
