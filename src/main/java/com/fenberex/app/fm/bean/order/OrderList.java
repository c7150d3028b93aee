/*
 * Describes one prize order: the prize with its icon and description, the order time and status, a
 * cancel type, an address ID and two wealth values. It implements Serializable, so instances can
 * be written and read through Java serialization. All fields are private and are reached through
 * plain accessors that do no checks.
 */
package com.fenberex.app.fm.bean.order;

import java.io.Serializable;

public class OrderList implements Serializable {
	/**
	 * cancelType and orderStatus are plain ints with no constants in this class; what each value
	 * means is up to the code that sets them, and both read 0 when unset.
	 */
	private int cancelType;
	private String icon;
	/**
	 * orderID, prizeID and shoppingAddressID default to 0 if never set, so 0 cannot be told apart
	 * from a missing ID.
	 */
	private int orderID;
	/**
	 * 地址id
	 */
	private int shoppingAddressID;
	/**
	 * 赠送人气
	 */
	private int giveWealthVal;
	/**
	 * 实物描述
	 */
	private String prizeDescription;
	/**
	 * 收藏人气
	 */
	private int collectWealthVal;
	private int prizeID;
	/**
	 * orderTime is kept as an unparsed string, so the class neither checks nor converts any date
	 * format.
	 */
	private String orderTime;
	/**
	 * denseNum is a bare int with no range check.
	 */
	private int denseNum;
	private int orderStatus;
	private String prizeName;

	public int getCancelType() {
		return cancelType;
	}

	public int getCollectWealthVal() {
		return collectWealthVal;
	}

	public int getDenseNum() {
		return denseNum;
	}

	public int getGiveWealthVal() {
		return giveWealthVal;
	}

	public String getIcon() {
		return icon;
	}

	public int getOrderID() {
		return orderID;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getPrizeDescription() {
		return prizeDescription;
	}

	public int getPrizeID() {
		return prizeID;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public int getShoppingAddressID() {
		return shoppingAddressID;
	}

	public void setCancelType(int cancelType) {
		this.cancelType = cancelType;
	}

	public void setCollectWealthVal(int collectWealthVal) {
		this.collectWealthVal = collectWealthVal;
	}

	public void setDenseNum(int denseNum) {
		this.denseNum = denseNum;
	}

	public void setGiveWealthVal(int giveWealthVal) {
		this.giveWealthVal = giveWealthVal;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setPrizeDescription(String prizeDescription) {
		this.prizeDescription = prizeDescription;
	}

	public void setPrizeID(int prizeID) {
		this.prizeID = prizeID;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setShoppingAddressID(int shoppingAddressID) {
		this.shoppingAddressID = shoppingAddressID;
	}

	@Override
	public String toString() {
		// The labels givePopularity and collectPopularity print giveWealthVal and
		// collectWealthVal, so search logs by those labels, not by the field names. Null strings
		// print as 'null' inside the quotes.
		return "OrderList{" +
				"cancelType=" + cancelType +
				", icon='" + icon + '\'' +
				", orderID=" + orderID +
				", shoppingAddressID=" + shoppingAddressID +
				", givePopularity=" + giveWealthVal +
				", prizeDescription='" + prizeDescription + '\'' +
				", collectPopularity=" + collectWealthVal +
				", prizeID=" + prizeID +
				", orderTime='" + orderTime + '\'' +
				", denseNum=" + denseNum +
				", orderStatus=" + orderStatus +
				", prizeName='" + prizeName + '\'' +
				'}';
	}
}
