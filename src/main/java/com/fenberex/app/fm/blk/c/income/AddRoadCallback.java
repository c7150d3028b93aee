/*
 * Handles the responses of both road requests sent by SearchRoadFragment: the road search and
 * adding a followed road. It picks the fragment's handler from the fragment's requestType at the
 * moment the response arrives. Every request is wrapped in the home activity's loading dialog,
 * shown in onStart and dismissed in onFinish.
 */
package com.fenberex.app.fm.blk.c.income;

import com.fenberex.app.fm.blk.data.ResponseParser;

import library.http.RequestCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class AddRoadCallback extends RequestCallback {
    final SearchRoadFragment fragment;
    final String roadName;// 搜索的道路名，添加道路时为null

    AddRoadCallback(SearchRoadFragment searchRoadFragment) {
        this(searchRoadFragment, null);
    }

    /**
     * roadName is the text a search was sent for; the shared add callback passes null here.
     */
    AddRoadCallback(SearchRoadFragment searchRoadFragment, String roadName) {
        fragment = searchRoadFragment;
        this.roadName = roadName;
    }

    @Override
    public void onStart() {
        fragment.homeActivity.showDefaultLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        String errorCode = ResponseParser.parseErrorCode(content);
        switch (fragment.requestType) {
            case 14: // '\016'
                // searchText always holds the newest search text. So if "ab" and then "abc" are
                // sent and the "ab" response comes last, its roadName "ab" does not match and it
                // is dropped.
                if (fragment.searchText.equals(roadName)) { // 较早的搜索晚到时丢弃
                    fragment.onRoadsLoaded(errorCode, content);
                }
                break;

            case 15: // '\017'
                fragment.onRoadAdded(errorCode, content);
                break;
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        String message = content;
        // A failure whose content is exactly this text shows no toast; any other failure shows the
        // throwable's message.
        if (!content.equals("Adapter is detached.")) {
            message = error.getMessage();
            ToastUtil.showToast(message);
        }
    }

    @Override
    public void onFinish() {
        fragment.homeActivity.dismissLoadingDialog();
    }
}
