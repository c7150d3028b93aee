/*
 * Describes one present that can be given: its id, its icon and its price in gold coins
 * (denseNum). It is a plain holder, so a new instance reads id 0, price 0 and a null icon until
 * the setters run.
 */
package com.fenberex.app.fm.bean.present;

/**
 * 可赠送的礼物。
 * Not bean.notice.query.PresentInfo, which is a received present.
 */
public class PresentInfo {
	/** 礼物id */
	private int presentID;
	/** 礼物图标 */
	private String icon;
	/** 礼物价格（金币） */
	private int denseNum;

	public int getPresentID() {
		return presentID;
	}

	public String getIcon() {
		return icon;
	}

	public int getDenseNum() {
		return denseNum;
	}

	public void setPresentID(int presentID) {
		this.presentID = presentID;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setDenseNum(int denseNum) {
		this.denseNum = denseNum;
	}
}
