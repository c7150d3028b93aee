package com.fenberex.app.fm.features.anchor.query.album.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.album.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.album.PageInfoEntity;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

/**
 * 专辑回调接口
 * 
 */
public interface OnAlbumListener extends IBaseListener{

	/**
	 * 查询专辑列表成功
	 */
	void queryAlbumSuccess(List<AlbumList> albumList);

	/**
	 * 查询总页数
	 */
	void queryTotalPageSuccess(PageInfoEntity pageInfo);

}
