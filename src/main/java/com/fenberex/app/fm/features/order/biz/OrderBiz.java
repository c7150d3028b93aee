/*
 * Loads a listener's orders page by page for two lists, asking ApiService for type 3 (undeleted)
 * or type 2 (deleted) orders with this object as callback. Each update method resets its page to 1
 * on a refresh, records the page it asks for, then advances the counter. onResponse dispatches on
 * the type of the latest request: it passes non-empty pages to the listener, signals the last page
 * on an empty page, and rolls the counter back on failure.
 */
package com.fenberex.app.fm.features.order.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.order.Order;
import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 听众端的订单列表
 */
public class OrderBiz extends BaseBiz implements IOrderBiz {
    private int size = 10;
    /**
     * The page counters are static, so every OrderBiz instance shares them. Each holds the next
     * page to request.
     */
    private static int untreadcurrentPage = 1;
    private static int treadCurrentPage = 1;
    /**
     * Holds the type of the most recent request and decides which branch onResponse takes. It
     * starts at 1, which passes the range check in updateUntreadOrder.
     */
    private int type = 1;
    private boolean tread, unTread;

    /**
     * Page number of the request in flight, kept so that a failed response can reset the counter
     * to it.
     */
    private int untreadCount = 1;
    private int treadCount = 1;

    private OnOrderListener onOrderListener;
    private List<OrderList> untreadOrder;
    private List<OrderList> treadOrder;

    public OrderBiz(OnOrderListener onOrderListener) {
        super(onOrderListener);
        this.onOrderListener = onOrderListener;

        untreadOrder = new ArrayList<>();
        treadOrder = new ArrayList<>();
    }

    @Override
    public void updateUntreadOrder(String listenerAccountID, boolean untreadUpdate) {
        unTread = untreadUpdate;
        if (!unTread) {
            // Example: a refresh sets page 1 and the request goes out for page 1. untreadCount
            // becomes 1 and the counter becomes 2, ready for the next load-more.
            untreadcurrentPage = 1;
        }
        if (StringUtils.isEmpty(listenerAccountID) || size <= 0 || untreadcurrentPage <= 0 || type <= 0 || type > 3) {
            return;
        }
        else {
            onOrderListener.start();
            type = 3;
            ApiService.getOrderList(listenerAccountID, size, untreadcurrentPage, type, this);
            untreadCount = untreadcurrentPage;
            untreadcurrentPage++;
        }
    }

    @Override
    public void updateTreadOrder(String listenerAccountID, boolean treadUpdate) {
        if (!treadUpdate) {
            treadCurrentPage = 1;
        }
        if (StringUtils.isEmpty(listenerAccountID)) {
            return;
        }
        else {
            onOrderListener.start();
            type = 2;
            ApiService.getOrderList(listenerAccountID, size, treadCurrentPage, type, this);
            treadCount = treadCurrentPage;
            treadCurrentPage++;
        }
    }

    @Override
    public void onResponse(JSONObject json) {
        switch (type) {
        case 2:
            if (JsonResultParser.getErrorCode(json) == 0) {
                Order order = JsonResultParser.parseResultObject(json, Order.class);
                Logger.getInstance().info(order.getOrderList().toString() + "--------");
                // An empty page calls finish() itself and returns, skipping the finish() after the
                // switch. It reports the last page with false.
                if (order.getOrderList().isEmpty()) {
                    onOrderListener.finish();
                    onOrderListener.treadLastPage(false);
                    return;
                }
                else {
                    onOrderListener.updatetreadOrder(order.getOrderList());
                }
            }
            else {
                onOrderListener.requestFailed(JsonResultParser.getResultString(json));
                // 请求失败时回退到本次请求的页码
                treadCurrentPage = treadCount;
            }
            break;
        case 3:
            if (JsonResultParser.getErrorCode(json) == 0) {
                Order order = JsonResultParser.parseResultObject(json, Order.class);
                if (order.getOrderList().isEmpty()) {
                    onOrderListener.finish();
                    onOrderListener.untreadLastPage(false);
                    return;
                }
                else {
                    onOrderListener.updateUntreadOrder(order.getOrderList());
                }
            }
            else {
                onOrderListener.requestFailed(JsonResultParser.getResultString(json));
                // 请求失败时回退到本次请求的页码
                untreadcurrentPage = untreadCount;
            }
            break;
        }
        onOrderListener.finish();
    }
}
