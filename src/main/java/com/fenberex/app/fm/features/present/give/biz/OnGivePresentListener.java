package com.fenberex.app.fm.features.present.give.biz;

import com.fenberex.app.fm.features.IBaseListener;

/**
 * @Description 赠送礼物到业务逻辑的监听
 */
public interface OnGivePresentListener extends IBaseListener {

    /**
     * 赠送礼物成功后需执行的操作
     * 
     * @param message
     *        返回成功的结果
     */
    void givePresentSuccess(String message);
}
