/*
 * Bean for a prize won by opening a gift box: order id, icon, name, description, and two
 * popularity amounts for giving and for collecting. All ints start at 0 and all strings at null,
 * and each setter stores its argument unchanged.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.detial;

/**
 * 开礼物盒得到的奖品。
 */
public class PrizeList {
	/** 订单id */
	private int orderID;
	/** 奖品图标 */
	private String icon;
	/** 奖品名称 */
	private String prizeName;
	/** 实物描述 */
	private String prizeDescription;
	/** 赠送人气 */
	private int giveWealthVal;
	/** 收藏人气 */
	private int collectWealthVal;

	public int getOrderID() {
		return orderID;
	}

	public String getIcon() {
		return icon;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public String getPrizeDescription() {
		return prizeDescription;
	}

	public int getGiveWealthVal() {
		return giveWealthVal;
	}

	public int getCollectWealthVal() {
		return collectWealthVal;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setPrizeDescription(String prizeDescription) {
		this.prizeDescription = prizeDescription;
	}

	/**
	 * Any int is stored, including negatives; no range is enforced.
	 */
	public void setGiveWealthVal(int giveWealthVal) {
		this.giveWealthVal = giveWealthVal;
	}

	public void setCollectWealthVal(int collectWealthVal) {
		this.collectWealthVal = collectWealthVal;
	}
}
