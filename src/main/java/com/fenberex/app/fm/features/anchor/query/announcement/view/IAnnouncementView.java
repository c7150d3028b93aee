package com.fenberex.app.fm.features.anchor.query.announcement.view;

import com.fenberex.app.fm.bean.fm.anchor.query.announcement.AnnouncementInfo;
import com.fenberex.app.fm.features.IBaseView;

/**
 * 公告列表<br>
 * 
 */
public interface IAnnouncementView extends IBaseView {

	/**
	 * 返回要列表的ID
	 * @return
	 */
	String getListenerAccountID();

	/**
	 * 返回呼叫者ID
	 * @return
	 */
	String getAccountID();

	/**
	 * 返回要请求的条数
	 * @return
	 */
	int getSize();

	/**
	 * 查询公告列表成功
	 */
	void queryAnnouncementSuccess(AnnouncementInfo info);

}
