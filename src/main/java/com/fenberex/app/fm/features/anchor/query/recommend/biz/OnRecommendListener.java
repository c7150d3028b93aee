/*
 * Callback that receives the parsed list of recommended anchors, besides the shared IBaseListener
 * callbacks.
 */
package com.fenberex.app.fm.features.anchor.query.recommend.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.recommend.Recommend;
import com.fenberex.app.fm.features.IBaseListener;

import java.util.List;

public interface OnRecommendListener extends IBaseListener
{
	void queryRecommendSuccess(List<Recommend> list);
}
