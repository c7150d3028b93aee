package com.fenberex.app.fm.features.anchor.query.announcement.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.announcement.AnnouncementInfo;
import com.fenberex.app.fm.features.IBaseListener;

/**
 * 公告回调
 * 
 */
public interface OnAnnouncementListener extends IBaseListener{

	/**
	 * 查询公告成功
	 */
	void queryAnnouncementSuccess(AnnouncementInfo info);
}
