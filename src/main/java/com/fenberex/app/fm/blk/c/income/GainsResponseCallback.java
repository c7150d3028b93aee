/*
 * Handles the response to the one-day earnings request for TodaysGainsFragment. The activity's
 * loading indicator is shown in onStart and dismissed in onFinish. A successful response is parsed
 * into a reward list and a present list. Each non-empty list is bound to its list view, and each
 * empty one reveals its no-data label. The no-gains dialog opens when both lists are empty or when
 * nothing was parsed.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.ListenerRewardAdapter;
import com.fenberex.app.fm.blk.adapter.PresentListAdapter;
import com.fenberex.app.fm.blk.bean.DayEarningsInfo;
import com.fenberex.app.fm.blk.bean.ListenerRewardListInfo;
import com.fenberex.app.fm.blk.bean.PresentListInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;
import library.http.HttpResponseHandler;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.List;

class GainsResponseCallback extends HttpResponseHandler {
	
	final TodaysGainsFragment fragment;
	GainsResponseCallback(TodaysGainsFragment todaysGainsFragment) {
		this.fragment = todaysGainsFragment;
	}


	@Override
	public void onStart() {
		fragment.activity.showDefaultLoading();
	}


	@Override
	public void onSuccess(int statusCode, String content) {
		final String errorCode = ResponseParser.parseErrorCode(content);
		// A non-"0" error code leaves the screen unchanged apart from the loading indicator.
		if ("0".equals(errorCode)) {
			final DayEarningsInfo dayEarnings = ResponseParser
					.parseDayEarnings(content);
			// On an empty parse result the dialog opens here, and the final else branch below also
			// shows both no-data labels.
			if(ActivityChecker.isEmpty(dayEarnings)){
				fragment.showNoGainsDialog();
			}
			if(!ActivityChecker.isEmpty(dayEarnings)){
			final List<ListenerRewardListInfo> listenerRewardList= dayEarnings.getListenerRewardList();
			final List<PresentListInfo> presentList= dayEarnings.getPresentList();
			dayEarnings.getTotalNum();
			fragment.giftAdapter = new ListenerRewardAdapter(fragment.context,listenerRewardList);
			fragment.presentAdapter = new PresentListAdapter(fragment.context,presentList);
			// If both lists are empty the dialog opens, and the branches below then also reveal
			// both no-data labels.
			if(ActivityChecker.isEmpty(listenerRewardList)&&ActivityChecker.isEmpty(presentList)){
				fragment.showNoGainsDialog();
			}
			// The reward list goes to peopleListView and the present list to giftListView. Both
			// adapters are created before these checks, even for empty lists.
			if (!ActivityChecker.isEmpty(listenerRewardList)) {
				fragment.giftAdapter.setRewards(listenerRewardList);
				fragment.peopleListView.setAdapter(fragment.giftAdapter);
			} else {
				TextView giftNoDataTV = (TextView) fragment.rootView.findViewById(R.id.today_earning_gift_nodataTV);
				giftNoDataTV.setVisibility(View.VISIBLE);
			}
			if (!ActivityChecker.isEmpty(presentList)) {
				fragment.presentAdapter.setPresentList(presentList);
				fragment.giftListView.setAdapter(fragment.presentAdapter);
			} else {
				TextView sendNoDataTV = (TextView) fragment.rootView.findViewById(R.id.today_earning_send_nodataTV);
				sendNoDataTV.setVisibility(View.VISIBLE);
			}
		}else{
				TextView giftNoDataTV = (TextView) fragment.rootView.findViewById(R.id.today_earning_gift_nodataTV);
				giftNoDataTV.setVisibility(View.VISIBLE);
				TextView sendNoDataTV = (TextView) fragment.rootView.findViewById(R.id.today_earning_send_nodataTV);
				sendNoDataTV.setVisibility(View.VISIBLE);
		     }
		}
	}

	

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		// Shows the throwable's message. The loading indicator is still dismissed in onFinish.
		ToastUtil.showToast(error.getMessage());
	}

	@Override
	public void onFinish() {
		fragment.activity.dismissLoadingDialog();
	}
}
