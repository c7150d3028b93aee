/*
 * Callbacks a model uses to report a request's start, outcome and end.
 */
package com.fenberex.app.fm.features;

public interface IBaseListener {
    void start();

    void finish();

    void checkFailed(String msg);

    void requestFailed(String msg);

    void requestSuccess(String success);

}
