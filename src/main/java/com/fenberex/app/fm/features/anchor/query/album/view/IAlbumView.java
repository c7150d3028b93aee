package com.fenberex.app.fm.features.anchor.query.album.view;

import com.fenberex.app.fm.bean.fm.anchor.query.album.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.album.PageInfoEntity;
import com.fenberex.app.fm.features.IBaseView;

import java.util.List;

/**
 * 主播的专辑<br>
 * 
 */
public interface IAlbumView extends IBaseView {
	/**
	 * 返回要查看的专辑ID
	 * @return
	 */
	int getAlbumID();
	
	/**
	 * 返回要查询的页数
	 * @return
	 */
	int getCurrentPage();
	
	/**
	 * 返回当前页总数
	 * @return
	 */
	int getSize();
	
	/**
	 * 查询专辑列表成功
	 */
	void queryAlbumSuccess(List<AlbumList> albumList);
	
	/**
	 * 返回总页数
	 */
	void queryTotalPage(PageInfoEntity pageInfo);
}
