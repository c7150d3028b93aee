package com.fenberex.app.fm.features.open.biz;

import com.fenberex.app.fm.bean.fm.anchor.query.detial.PrizeList;
import com.fenberex.app.fm.features.IBaseListener;

/**
 * @Description 开宝箱业务逻辑的监听
 */
public interface OnOpenBoxListener extends IBaseListener {
    /**
     * 开宝箱成功所执行的操作
     * 
     * @param prizeList
     *        中奖后返回的数据
     */
    void openBoxSuccess(PrizeList prizeList);

}
