package com.fenberex.app.fm.features.anchor.query.album.biz;

/**
 * 专辑Biz接口
 * 
 */
public interface IAlbumBiz {

	/**
	 * 查询专辑
	 * @param accountID
	 * @param size
	 * @param currentPage
	 */
	void queryAlbum(int accountID, int size, int currentPage);

}
