package com.fenberex.app.fm.features.vaild.view;

import com.fenberex.app.fm.features.IBaseView;

/**
 * 类描述：ValidCodeview接口
 */
public interface IValidCodeView extends IBaseView{

    /**
     * 描述：获取手机号
     */
    String getMobile();

    /**
     * 描述：获取验证码类型
     */
    int getValidType();

    /**
     * 描述：服务器成功返回，获取验证码成功
     */
    void getValidSuccess(String validCode);

    /**
     * 描述：时间计数器返回
     */
    void showTime(String text);

    /**
     * 描述：时间计数器完成
     */
    void timeFinish();
}
