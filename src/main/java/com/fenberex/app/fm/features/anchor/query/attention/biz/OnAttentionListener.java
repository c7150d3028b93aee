package com.fenberex.app.fm.features.anchor.query.attention.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

/**
 * 查询已关注主播回调接口
 * 
 */
public interface OnAttentionListener extends IBaseListener{

	/**
	 * 查询主播列表成功
	 */
	void queryAnchorSuccess(List<AnchorList> anchorList);

	/**
	 * 查询分页信息
	 */
	void queryPageInfoSuccess(PageInfoEntity pageInfoEntity);

}
