/*
 * Fetches one page of an anchor's albums through ApiService and turns the JSON reply into listener
 * callbacks: the list and page info on success, a message on failure, and finish after either.
 */
package com.fenberex.app.fm.features.anchor.query.album.biz;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.bean.fm.anchor.query.album.Album;
import com.fenberex.app.fm.features.BaseBiz;
import com.fenberex.app.fm.utils.apputil.JsonResultParser;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * 专辑Biz
 *
 */
public class AlbumBiz extends BaseBiz implements IAlbumBiz {
	
	private OnAlbumListener albumListener;
	
	public AlbumBiz(OnAlbumListener albumListener) {
		super(albumListener);
		this.albumListener = albumListener;
	}

	@Override
	public void onResponse(JSONObject response) {
		int error = JsonResultParser.getErrorCode(response);
		if (error == 0) {
			Album albumList = JsonResultParser.parseResultObject(response, Album.class);
			// An empty album list fires neither success callback, though finish still runs.
			if (!StringUtils.isEmpty(albumList.getList())) {
				albumListener.queryAlbumSuccess(albumList.getList());
				albumListener.queryTotalPageSuccess(albumList.getPageInfo());
			}
		} else {
			String msg = JsonResultParser.getResultString(response);
			albumListener.requestFailed(msg);
		}
		// Reached on success, on an empty result and on error alike.
		albumListener.finish();
	}

	@Override
	public void queryAlbum(int accountID, int size, int currentPage) {
		// If any value fails the StringUtils.isEmpty check, no request is sent and no callback
		// fires.
		if (!StringUtils.isEmpty(accountID) && !StringUtils.isEmpty(size) && !StringUtils.isEmpty(currentPage)) {
			ApiService.getAnchorDetailByAlbum(accountID, size, currentPage, this);
		}
	}
}
