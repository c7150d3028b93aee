/*
 * Requests an anchor's announcement data through ApiService and reports to its listener either the
 * parsed AnnouncementInfo or, on a nonzero error code, the server message, calling finish
 * afterwards in both cases.
 */
package com.fenberex.app.fm.features.anchor.query.announcement.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.announcement.AnnouncementInfo;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * 公告Biz
 * 
 */
public class AnnouncementBiz extends BaseBiz implements IAnnouncementBiz {

	private OnAnnouncementListener listener;

	public AnnouncementBiz(OnAnnouncementListener listener) {
		super(listener);
		this.listener = listener;
	}

	@Override
	public void onResponse(JSONObject response) {
		int error = JsonResultParser.getErrorCode(response);
		if (error == 0) {
			 AnnouncementInfo info = JsonResultParser.parseResultObject(response, AnnouncementInfo.class);
			// A result that StringUtils.isEmpty rejects produces no success callback, only finish.
			if (!StringUtils.isEmpty(info)) {
				listener.queryAnnouncementSuccess(info);
			}
		} else {
			String msg = JsonResultParser.getResultString(response);
			listener.requestFailed(msg);
		}
		listener.finish();
	}

	@Override
	public void queryAnnouncement(String accountID, String listenerAccountID, int size) {
		if (!StringUtils.isEmpty(accountID)
				&& !StringUtils.isEmpty(listenerAccountID)
				&& !StringUtils.isEmpty(size)) {
			// ApiService takes the listener account ID first, so the two IDs are swapped relative
			// to this method's parameters.
			ApiService.getAnnouncementAndAlbumDetail(listenerAccountID, accountID, size, this);
		}
	}
}
