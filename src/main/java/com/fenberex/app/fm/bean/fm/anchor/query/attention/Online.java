/*
 * Paged list of followed anchors: the page's AnchorList entries together with their
 * PageInfoEntity, held as plain settable fields.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.attention;

import java.util.List;

/**
 * 听令：我的关注列表;
 */
public class Online {
	private List<AnchorList> list;
	private PageInfoEntity pageInfo;

	public List<AnchorList> getList() {
		return list;
	}

	public PageInfoEntity getPageInfo() {
		return pageInfo;
	}

	public void setList(List<AnchorList> list) {
		this.list = list;
	}

	public void setPageInfo(PageInfoEntity pageInfo) {
		this.pageInfo = pageInfo;
	}

}
