package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.RequestCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class AddRoadCallback extends RequestCallback {
    final SearchRoadFragment fragment;

    AddRoadCallback(SearchRoadFragment searchroadfragment) {
        fragment = searchroadfragment;
    }

    @Override
    public void onStart() {
        fragment.homeActivity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int i, String s) {
        String s1 = ResponseParser.parseErrorCode(s);
        switch (fragment.requestType) {
            case 14: // '\016'
                fragment.onRoadsLoaded(s1, s);
                break;

            case 15: // '\017'
                fragment.onRoadAdded(s1, s);
                break;
        }
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        String s1 = s;
        if (!s.equals("Adapter is detached.")) {
            s1 = throwable.getMessage();
            ToastUtil.showToast(s1);
        }
    }

    @Override
    public void onFinish() {
        fragment.homeActivity.dismissLoadingDialog();
    }
}
