package com.fenberex.app.fm.bean.fm.anchor.query.attention;

import java.util.List;

/**
 * 我关注的主播。
 * One page of anchors with its paging info; the list is kept by reference.
 */
public class Attention {
	private List<AnchorList> anchorList;
	private PageInfoEntity pageInfo;

	public List<AnchorList> getAnchorList() {
		return anchorList;
	}

	public PageInfoEntity getPageInfo() {
		return pageInfo;
	}

	public void setAnchorList(List<AnchorList> anchorList) {
		this.anchorList = anchorList;
	}

	public void setPageInfo(PageInfoEntity pageInfo) {
		this.pageInfo = pageInfo;
	}
}
