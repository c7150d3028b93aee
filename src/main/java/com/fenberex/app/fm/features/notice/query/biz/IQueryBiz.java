package com.fenberex.app.fm.features.notice.query.biz;

/**
 * @title 查询取送件列表逻辑层接口
 */
public interface IQueryBiz {

	/** 分页查询取送件列表 */
	void updatePresent(String accountId, String presentID, int size, boolean update);
}
