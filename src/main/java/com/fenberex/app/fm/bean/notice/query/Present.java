/*
 * Wraps the list of received presents. The setter keeps the caller's list itself, so later changes
 * to it show through the getter.
 */
package com.fenberex.app.fm.bean.notice.query;

import java.util.List;

/**
 * 收到的礼物列表。
 */
public class Present {
	private List<PresentInfo> presentList;

	public List<PresentInfo> getPresentList() {
		return presentList;
	}

	public void setPresentList(List<PresentInfo> presentList) {
		this.presentList = presentList;
	}
}
