/*
 * View operations the shared presenter flow calls: turning loading on and off, plus showing
 * success, request failure or validation error messages.
 */
package com.fenberex.app.fm.features;

/**
 * @Description: 视图基类，UI控制的方法全部放在此接口 ，便于统一UI规范操作
 */
public interface IBaseView {


    void showFailedError(String msg);

    /**
     * 显示验证错误
     */
    void showCheckError(String msg);

    /**
     * 显示Loading
     */
    void showLoading();

    /**
     * 隐藏Loading
     */
    void hideLoading();

    void showSuccess(String success);
}
