/*
 * Contract for looking up a single address by its ID.
 */
package com.fenberex.app.fm.features.address.query.biz;

public interface IQueryBiz {
    void queryAddress(String addresId);
}
