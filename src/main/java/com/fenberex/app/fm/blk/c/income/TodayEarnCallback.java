/*
 * Handles the response to TodayRequestFragment's earnings request. A success with entries hides
 * the empty view and shows the list with the entries appended. A success with no entries shows the
 * empty view and a dialog whose confirm button leaves the page. onStart and onFinish post messages
 * 11 and 12 to the home activity's handler around the request.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;

import com.fenberex.app.fm.blk.bean.OneDayEarnOfRoadInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;

import java.util.List;

import library.http.RequestCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 今日收益的请求的回调
 */
class TodayEarnCallback extends RequestCallback {
    final TodayRequestFragment fragment;

    TodayEarnCallback(TodayRequestFragment todayRequestFragment) {
        fragment = todayRequestFragment;
    }

    @Override
    public void onStart() {
        fragment.homeActivity.homeHandler.sendEmptyMessage(11);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A response whose error code is not "0" only shows a toast, leaving the list and empty
        // view as they were.
        if ("0".equals(ResponseParser.parseErrorCode(content))) {
            List<OneDayEarnOfRoadInfo> earnings = ResponseParser.parseOneDayEarnOfRoad(content);
            if (ActivityChecker.isEmpty(earnings)) {
                fragment.requestList.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.showEmptyDialog();
            } else {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.requestList.setVisibility(View.VISIBLE);
                fragment.earnAdapter.appendData(earnings);
                fragment.requestList.setAdapter(fragment.earnAdapter);
            }
        } else {
            ToastUtil.showToast("网络君不给力啦");
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    @Override
    public void onFinish() {
        fragment.homeActivity.homeHandler.sendEmptyMessage(12);
    }
}
