package com.fenberex.app.fm.features.order.view;

import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

/**
 * @Description 听众端的订单列表
 */
public interface IOrderView extends IBaseView {
    /**
     * 获取听众账号ID
     */
    String getlistenerAccountID();

    /**
     * 获取上下拉刷新
     */
    boolean getUntreadIsUpdate();

    /**
     * 获取已删订单的上下拉刷新
     */
    boolean getTreadIsUpdate();

    /**
     * 在未删除的订单为空时，确定listView尾部加载动作为null
     */
    void untreadLastPage(boolean unTreadLastPage);

    /**
     * 在已删除的订单为空时，确定listView尾部加载动作为null
     */
    void treadLastPage(boolean treadLastPage);

    /**
     * 未删除的订单数据
     */
    void updateUntreadOrder(List<OrderList> orderLists);

    /**
     * 软删除数据
     */
    void updatetreadOrder(List<OrderList> orderLists);
}
