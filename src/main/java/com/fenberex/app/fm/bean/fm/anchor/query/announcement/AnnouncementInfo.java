package com.fenberex.app.fm.bean.fm.anchor.query.announcement;

import java.util.List;

/**
 * 主播公告。
 * list holds the announcement image addresses, shown one after another in the slideshow.
 */
public class AnnouncementInfo {
	/** 公告图片地址 */
	private List<String> list;

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}
}
