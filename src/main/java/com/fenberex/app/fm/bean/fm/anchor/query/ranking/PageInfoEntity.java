/*
 * Holds only the ranking list's total page count, an int that stays 0 until the setter runs.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.ranking;

/**
 * 主播排行的分页信息。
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
