package com.fenberex.app.fm.features.order.biz;

/**
 * @Description 听众端的订单列表
 */
public interface IOrderBiz {
    /**
     * 获取订单列表
     */
    void updateUntreadOrder(String listenerAccountID, boolean untreadUpdate);

    /**
     * 获取删除后的订单列表
     */
    void updateTreadOrder(String listenerAccountID, boolean treadUpdate);
}
