package com.fenberex.app.fm.bean.recharge;

/**
 * 充值记录的分页信息。
 * No caller reads a value of it yet.
 */
public class RechargePageInfo {
}
