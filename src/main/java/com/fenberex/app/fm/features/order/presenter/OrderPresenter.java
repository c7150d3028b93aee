/*
 * Presenter for a listener's undeleted and deleted order lists. It creates an OrderBiz with itself
 * as listener and reads the account ID and refresh-or-load-more flag from the view for each
 * request. It forwards the pages and last-page flags from the biz back to the view.
 */
package com.fenberex.app.fm.features.order.presenter;

import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.order.biz.IOrderBiz;
import com.fenberex.app.fm.features.order.biz.OnOrderListener;
import com.fenberex.app.fm.features.order.biz.OrderBiz;
import com.fenberex.app.fm.features.order.view.IOrderView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class OrderPresenter extends BasePresenter implements OnOrderListener {
    IOrderView orderView;

    private IOrderBiz orderBiz;

    public OrderPresenter(IOrderView orderView) {
        super(orderView);
        this.orderView = orderView;
        orderBiz = new OrderBiz(this);
    }

    /**
     * Last-page flags go straight to the view without posting to the UI thread, unlike the list
     * updates below.
     */
    @Override
    public void treadLastPage(boolean treadLastPage) {
        orderView.treadLastPage(treadLastPage);
    }

    @Override
    public void untreadLastPage(boolean unTreadLastPage) {
        orderView.untreadLastPage(unTreadLastPage);
    }

    /**
     * 刷新已删订单
     */
    public void updateTreadOrder() {
        orderBiz.updateTreadOrder(orderView.getlistenerAccountID(), orderView.getTreadIsUpdate());
    }

    /**
     * 刷新未删订单
     */
    public void updateUntreadOrder() {
        orderBiz.updateUntreadOrder(orderView.getlistenerAccountID(), orderView.getUntreadIsUpdate());
    }

    /**
     * 更新未删订单
     */
    @Override
    public void updateUntreadOrder(final List<OrderList> orderLists) {
        // The view update runs in a Runnable on the UI thread. orderLists is final so the
        // anonymous class can capture it.
        UiUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                orderView.hideLoading();
                orderView.updateUntreadOrder(orderLists);
            }
        });

    }

    /**
     * 更新已删订单
     */
    @Override
    public void updatetreadOrder(final List<OrderList> orderLists) {
        UiUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                orderView.hideLoading();
                orderView.updatetreadOrder(orderLists);
            }
        });
    }

}
