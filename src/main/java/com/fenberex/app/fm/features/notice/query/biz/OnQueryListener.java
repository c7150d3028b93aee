package com.fenberex.app.fm.features.notice.query.biz;

import com.fenberex.app.fm.bean.notice.query.PresentInfo;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

/**
 * @title 查询取送件列表result
 */
public interface OnQueryListener extends IBaseListener {

	/** 请求列表数据成功 */
	void queryListSuccess(List<PresentInfo> presentList);
	
	/** 最后一页数据 */
	void presentLastPage(boolean update);

}
