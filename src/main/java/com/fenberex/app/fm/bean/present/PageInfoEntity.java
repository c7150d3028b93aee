/*
 * Holds the total page count of the gift list; it reads 0 until set.
 */
package com.fenberex.app.fm.bean.present;

/**
 * 礼物列表的分页信息。
 */
public class PageInfoEntity {
	/** 总页数 */
	private int totalPage;

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
