/*
 * Contract for fetching one page of presents from a page size, a page number and an account state
 * string.
 */
package com.fenberex.app.fm.features.present.query.present.biz;

public interface IQueryPresentBiz {
    void queryPresent(int size,int page,String anchorAccState);
}
