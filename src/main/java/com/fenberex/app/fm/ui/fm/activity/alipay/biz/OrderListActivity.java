/*
 * Shows the current account's recharge orders in a list. initView sets the title bar and binds the
 * list and empty views, then sends one request. The callback parses the reply into an OrderList
 * and, when it is not empty, posts it to moHandler. handleMessage then builds an OrderListAdapter
 * for the ListView, or switches to the empty view when the first page has no rows.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.R;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.base.callback.JsonResponseCallback;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

import java.util.List;

/**
 * 账单详情
 *
 */

public class OrderListActivity extends DCBaseActivity{
    ListView listView;
    TextView emptyTV;
    /** 账户充值流水详情 */
    List<RechargeList> rechargeListList;
    /** 账户充值流水对象 */
    OrderList orderList;
    /** 账单适配器 */
    OrderListAdapter orderListAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar.setTitleText("账单详情");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);
        listView = (ListView)findViewbyId(R.id.order_list);
        emptyTV = (TextView)findViewbyId(R.id.order_list_empty_TV);
        // Called after both views are bound, because a reply ends up in moHandler, which uses
        // them.
        selectOrderList();
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(R.layout.order_list);
    }

    /*** 账单详情 ***/
    private void selectOrderList() {
        // All three fixed arguments are passed as strings through String.valueOf, next to the
        // account id.
        ApiService.getRechargeOrderList(UserInfoUtil.getAccountId(), String.valueOf(50),
                String.valueOf(1) , String.valueOf(-1), new JsonResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        orderList = (OrderList) JsonResultParser.parseResultObject(response, OrderList.class);
                        // An empty result only shows a toast, and no message is sent.
                        if (StringUtils.isEmpty(orderList)) {
                            ToastUtil.showToast("暂无详情记录");
                            return;
                        }
                        // The views are not touched in the callback. The result goes through
                        // moHandler, which is created with the activity and so runs on the main
                        // looper.
                        Message message = moHandler.obtainMessage();
                        message.obj = orderList;
                        message.sendToTarget();
                    }
                });
    }

    /** 账单详情的消息更新 */
    Handler moHandler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            orderList = (OrderList) msg.obj;
            rechargeListList = orderList.getRechargeOrderList();

            // The empty view shows only when the rows are empty and the page number, parsed with
            // Integer.valueOf, is 1 or less. A page of 2 with no rows keeps the ListView visible.
            if (StringUtils.isEmpty(rechargeListList) && Integer.valueOf(orderList.getPageInfo().getCurrentPage()) <= 1) {
                emptyTV.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            // Every message builds a new adapter and replaces the old one, even right after the
            // empty view was shown.
            orderListAdapter = new OrderListAdapter(rechargeListList, OrderListActivity.this);
            listView.setAdapter(orderListAdapter);
        };
    };
}
