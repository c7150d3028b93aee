/*
 * Holds one page of anchor ranking rows together with its paging data; both fields stay null until
 * the setters fill them.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.ranking;

import java.util.List;

public class Ranking {
	private List<RankingList> anchorList;
	private PageInfoEntity pageInfo;

	public List<RankingList> getAnchorList() {
		return anchorList;
	}

	public PageInfoEntity getPageInfo() {
		return pageInfo;
	}

	public void setAnchorList(List<RankingList> anchorList) {
		this.anchorList = anchorList;
	}

	public void setPageInfo(PageInfoEntity pageInfo) {
		this.pageInfo = pageInfo;
	}
}
