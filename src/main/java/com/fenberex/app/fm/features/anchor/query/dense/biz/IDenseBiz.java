/*
 * Starts a dense lookup for a listener account; the result comes back through OnDenseListener.
 */
package com.fenberex.app.fm.features.anchor.query.dense.biz;

public interface IDenseBiz {
    void queryDense(String listenerAccountID);
}
