package com.fenberex.app.fm.features.anchor.query.announcement.biz;

/**
 * 公告Biz接口
 * 
 */
public interface IAnnouncementBiz {

	/**
	 * 查询公告列表
	 * @param accountID
	 * @param listenerAccountID
	 * @param size
	 */
	void queryAnnouncement(String accountID, String listenerAccountID,
			int size);
}
