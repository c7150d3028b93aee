package com.fenberex.app.fm.features.vaild.biz;

import com.fenberex.app.fm.features.IBaseListener;

/**
 * 类描述：获取验证类的Listener
 */
public interface OnValidCodeListener extends IBaseListener{
    /**
     * 描述：获取成功
     */
    public void getValidSuccess(String validCode);
    /**
     * 描述：获取时间完成
     */
   public void timeFinish();
}
