package com.fenberex.app.fm.features.vaild.biz;

/**
 * 类描述：验证码接口
 */
public interface IValidCodeBiz {
    /**
     * 描述：获取验证码
     * @param mobile  手机号码
     * @param validType 验证码类型
     */
    public void getValidCode(String mobile, int validType);
}
