package com.fenberex.app.fm.features.anchor.query.attention.biz;

/**
 * 查询关注主播BIZ接口
 * 
 */
public interface IAttentionBiz {

	/**
	 * 查询主播
	 * @param accountID
	 * @param size
	 * @param currentPage
	 * @param cityCode
	 */
	void queryAnchor(String accountID, int size, int currentPage, int cityCode);

}
