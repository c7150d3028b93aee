/*
 * A bean for one recharge record. Every value is a String, so the status must be compared as text,
 * such as "2", and not as a number.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

/**
 * 一条充值流水。orderStatus: "0" 支付失败, "1" 支付中, "2" 支付成功
 */
public class RechargeList {
    /** 创建时间 */
    private String createTime;
    /** 充值金额 */
    private String totalMoney;
    /** 订单状态 */
    private String orderStatus;

    public String getCreateTime() {
        return createTime;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
