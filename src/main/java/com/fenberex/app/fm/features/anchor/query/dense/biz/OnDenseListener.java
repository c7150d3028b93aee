/*
 * Callback DenseBiz uses to deliver the dense string, alongside the base failure and finish
 * callbacks.
 */
package com.fenberex.app.fm.features.anchor.query.dense.biz;

import com.fenberex.app.fm.features.IBaseListener;

public interface OnDenseListener extends IBaseListener{
    void queryDenseSuccess(String dense);
}
