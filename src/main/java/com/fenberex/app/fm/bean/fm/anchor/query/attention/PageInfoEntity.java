/*
 * Paging bean with the total page count and total item count as ints, both 0 until set; unlike the
 * album and ranking versions, it also carries totalCount.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.attention;

/**
 * 关注/在线主播的分页信息。
 */
public class PageInfoEntity {
	/** 总页数 */
	private int totalPage;
	/** 总条数 */
	private int totalCount;

	public int getTotalPage() {
		return totalPage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
