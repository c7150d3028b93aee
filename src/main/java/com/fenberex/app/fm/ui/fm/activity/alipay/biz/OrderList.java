/*
 * Holds one page of recharge orders parsed from a server reply: the paging details and the
 * RechargeList rows that OrderListActivity hands to its adapter.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

import java.util.List;

/**
 * 账单详情
 *
 */

public class OrderList {
    private PageInfo pageInfo;
    private List<RechargeList> rechargeOrderList;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<RechargeList> getRechargeOrderList() {
        return rechargeOrderList;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRechargeOrderList(List<RechargeList> rechargeOrderList) {
        this.rechargeOrderList = rechargeOrderList;
    }
}
