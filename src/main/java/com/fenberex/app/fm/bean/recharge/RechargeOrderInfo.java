/*
 * Holds one page of recharge-record query results: the paging details in pageInfo and the returned
 * orders in rechargeOrderList, each set and read through plain accessors.
 */
package com.fenberex.app.fm.bean.recharge;

import java.util.List;

/**
 * <p><b>描述</b>       充值记录查询返回的结果集
 */
public class RechargeOrderInfo {
	private RechargePageInfo pageInfo;
	private List<RechargeOrderList> rechargeOrderList;

	public RechargePageInfo getPageInfo() {
		return pageInfo;
	}

	public List<RechargeOrderList> getRechargeOrderList() {
		return rechargeOrderList;
	}

	public void setPageInfo(RechargePageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setRechargeOrderList(List<RechargeOrderList> rechargeOrderList) {
		this.rechargeOrderList = rechargeOrderList;
	}
}
