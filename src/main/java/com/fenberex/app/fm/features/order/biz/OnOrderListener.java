package com.fenberex.app.fm.features.order.biz;

import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

/**
 * @Description 订单业务进程处理的监听
 */
public interface OnOrderListener extends IBaseListener {
    /**
     * 更新未删除的订单
     */
    void updateUntreadOrder(List<OrderList> orderList);

    /**
     * 已删除订单列表的无限加载
     */
    void updatetreadOrder(List<OrderList> orderList);

    /**
     * 是否是未删的最后一页
     * 
     * @param unTreadLastPage
     */
    void untreadLastPage(boolean unTreadLastPage);

    /**
     * 是否是已删的最后一页
     * 
     * @param treadLastPage
     */
    void treadLastPage(boolean treadLastPage);

}
