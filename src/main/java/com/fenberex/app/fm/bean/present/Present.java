/*
 * Pairs one page of presents that can be given with that page's paging data. Both getters return
 * null until the matching setter has run, so a reader must expect either part to be missing.
 */
package com.fenberex.app.fm.bean.present;

import java.util.List;

/**
 * 礼物列表：一页礼物和分页信息。
 */
public class Present {
	private List<PresentInfo> presentList;
	private PageInfoEntity pageInfo;

	public List<PresentInfo> getPresentList() {
		return presentList;
	}

	public PageInfoEntity getPageInfo() {
		return pageInfo;
	}

	public void setPresentList(List<PresentInfo> presentList) {
		this.presentList = presentList;
	}

	public void setPageInfo(PageInfoEntity pageInfo) {
		this.pageInfo = pageInfo;
	}
}
