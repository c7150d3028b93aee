/*
 * Presenter base that implements the model callbacks by forwarding each one to the matching Event
 * helper for the held view: start shows loading, finish hides it, and the rest hide it and show
 * their message.
 */
package com.fenberex.app.fm.features;

/**
 * @Description: mvp基类，持有mvp中biz控制的方法
 */
public abstract class BasePresenter implements IBaseListener {
    IBaseView baseView;

    public BasePresenter(IBaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public void checkFailed(String msg) {
        Event.checkError(baseView, msg);
    }

    @Override
    public void finish() {
        Event.finish(baseView);
    }

    @Override
    public void requestFailed(String msg) {
        Event.reqError(baseView, msg);
    }

    @Override
    public void requestSuccess(String success) {
        Event.success(baseView, success);
    }

    @Override
    public void start() {
        Event.loading(baseView);
    }

}
