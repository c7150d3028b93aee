/*
 * Starts an anchor detail lookup by account ID; the results come back through OnDetialListener.
 */
package com.fenberex.app.fm.features.anchor.query.detial.biz;

public interface IDetialBiz {
    void queryDetial(String accountID);
}
