package com.fenberex.app.fm.features.anchor.query.attention.biz;

/**
 * 查询关注主播BIZ接口
 * 
 */
public interface IAttentionBiz {

	/**
	 * 查询主播
	 * @param accountID
	 * @param currentPage
	 * @param pageTotal
	 * @param size
	 */
	void queryAnchor(String accountID, int currentPage, int pageTotal, int size);

}
