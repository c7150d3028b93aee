/*
 * Paged result of an anchor's albums: the page's AlbumList items plus the PageInfoEntity for
 * paging, both held as plain settable fields.
 */
package com.fenberex.app.fm.bean.fm.anchor.query.album;

import java.util.List;

/**
 * 听令：主播专辑。
 */
public class Album {
	private List<AlbumList> list;
	private PageInfoEntity pageInfo;

	public List<AlbumList> getList() {
		return list;
	}

	public PageInfoEntity getPageInfo() {
		return pageInfo;
	}

	public void setList(List<AlbumList> list) {
		this.list = list;
	}

	public void setPageInfo(PageInfoEntity pageInfo) {
		this.pageInfo = pageInfo;
	}

}
