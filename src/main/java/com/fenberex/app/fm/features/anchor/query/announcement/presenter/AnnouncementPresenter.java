/*
 * Links an announcement screen to AnnouncementBiz: queryAnnouncement gathers the account ID,
 * listener account ID and item count from the view. The biz answers through
 * queryAnnouncementSuccess, which updates the view and hides loading on the UI thread via UiUtils.
 */
package com.fenberex.app.fm.features.anchor.query.announcement.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.announcement.AnnouncementInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.announcement.biz.AnnouncementBiz;
import com.fenberex.app.fm.features.anchor.query.announcement.biz.OnAnnouncementListener;
import com.fenberex.app.fm.features.anchor.query.announcement.view.IAnnouncementView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 公告列表<br>
 * 
 */
public class AnnouncementPresenter extends BasePresenter implements OnAnnouncementListener {
	
	IAnnouncementView announcementView;
	private AnnouncementBiz announcementBiz;
	
	public AnnouncementPresenter(IAnnouncementView announcementView) {
		super(announcementView);
		this.announcementView = announcementView;
		announcementBiz = new AnnouncementBiz(this);
	}

	/**
	 * 查询公告列表
	 */
	public void queryAnnouncement() {
		// The argument order matches IAnnouncementBiz, with the account ID before the listener
		// account ID; the biz reorders them for ApiService.
		announcementBiz.queryAnnouncement(
				announcementView.getAccountID(), 
				announcementView.getListenerAccountID(),
				announcementView.getSize());
	}

	@Override
	public void queryAnnouncementSuccess(final AnnouncementInfo info) {
		UiUtils.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				announcementView.queryAnnouncementSuccess(info);
				announcementView.hideLoading();
			}
		});
	}
}
