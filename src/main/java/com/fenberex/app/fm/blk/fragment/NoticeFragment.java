/*
 * Shows today's announcements in a list and lets the user post a new one. createContentView
 * inflates the layout. initViews finds the views and immediately requests today's notices, and
 * bindListeners then attaches the send click listener and a text watcher. Both requests share one
 * NoticeRequestCallback and set requestType first, 1 for the list and 2 for a send, so that the
 * response goes to handleNoticeList or handleSendResult. A successful send reloads the list and
 * clears the input.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.NoticeAdapter;
import com.fenberex.app.fm.blk.bean.HistoryNoticeInfo;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.LoadingPager;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.List;

/**
 * @Title: NoticeFragment.java
 * @Package com.fenberex.app.fm.blk.fragment
 * @Description: 公告页面
 */
public class NoticeFragment extends LoadingFragment {

    // =====UI、事件定义=====
    private TextView sendView;
    EditText contentEdit;
    private ListView noticeListView;
    TextView inputCountView;
    private View.OnClickListener sendClickListener = new NoticeClickListener(this);

    // =====数据定义=====
    private List<HistoryNoticeInfo> notices;
    private NoticeAdapter noticeAdapter;
    private String content;

    // =====功能函数=====
    /** 初始化控件 */
    private void initViews(View rootView) {
        contentEdit = (EditText) rootView
                .findViewById(R.id.fragment_notice_contentEt);
        sendView = (TextView) rootView.findViewById(R.id.fragment_notice_sendTv);
        noticeListView = (ListView) rootView
                .findViewById(R.id.fragment_notice_historyLv);
        inputCountView = (TextView) rootView
                .findViewById(R.id.fragment_notice_inputCountTv);
        // Called last in initViews, so noticeListView is already assigned when handleNoticeList
        // uses it. The request is sent before bindListeners runs.
        loadTodayNotices();
    }

    final void handleNoticeList(String errorCode, String strMsg) {
        if ("0".equals(errorCode)) {
            // Every successful load builds a new adapter from the parsed list instead of
            // appending, so reloading after a send does not duplicate notices.
            notices = ResponseParser.parseHistoryNotices(strMsg);
            // 更新现有公告列表
            noticeAdapter = new NoticeAdapter(context);
            noticeAdapter.addNotices(notices);
            noticeListView.setAdapter(noticeAdapter);
        } else {
            ToastUtil.showToast("公告获取失败");
        }
    }

    // =====请求函数=====
    int requestType;// 请求类型
    /**
     * Routing depends on requestType at the moment a response is handled, so it always reflects
     * the most recently sent request.
     */
    private HttpCallback requestCallback = new NoticeRequestCallback(this);

    /** 加载今日公告 */
    public void loadTodayNotices() {
        // Fetches page 1 with a size of 100 in a single request. Keys and values pair up by
        // position.
        String[] keys = new String[] {
                "size", "accountID", "currentPage"
        };
        String[] values = new String[] {
                "100", ApplicationController.userEntity.getAccountID(), "1"
        };
        requestType = 1;
        RequestSender.sendRequest(
                "http://beta.app.example/renrenplay/announcement/getTodayAnnouncement", keys, values,
                requestCallback);
    }

    /** 发送公告 */
    public void sendNotice() {
        // Trimmed first, so input made only of whitespace counts as empty: it shows the toast and
        // sends nothing.
        content = contentEdit.getText().toString().trim();
        if (ActivityChecker.isEmpty(content)) {
            ToastUtil.showToast("亲,公告内容还没有输入哦");
        } else {
            String[] keys = new String[] {
                    "sendContent", "accountID"
            };
            String[] values = new String[] {
                    content, ApplicationController.userEntity.getAccountID()
            };
            // Marks the send request so that its response reaches handleSendResult.
            requestType = 2;
            RequestSender.sendRequest(
                    "http://beta.app.example/renrenplay/announcement/send", keys, values,
                    requestCallback);
        }
    }

    void handleSendResult(String errorCode, String strMsg) {
        if ("0".equals(errorCode)) {
            ToastUtil.showToast("公告发送成功");
            // 刷新列表
            loadTodayNotices();
            contentEdit.setText("");
        } else {
            ToastUtil.showToast("公告发送失败");
        }
    }

    // =====基类函数=====
    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.fragment_notice, null);
        initViews(rootView);
        bindListeners();
        return rootView;
    }

    @Override
    protected LoadingPager.LoadResult getLoadResult() {
        return LoadingPager.LoadResult.SUCCEED;
    }

    @Override
    public void onResume() {
        // Set to 1 while resumed; onPause sets it back to -1, matching AttentionRoadFragment.
        ApplicationController.defaultIndex = 1;
        super.onResume();
    }

    @Override
    public void onPause() {
        ApplicationController.defaultIndex = -1;
        super.onPause();
    }

    /** 绑定事件 */
    private void bindListeners() {
        sendView.setOnClickListener(sendClickListener);
        contentEdit.addTextChangedListener(new NoticeTextWatcher(this));
    }
}
