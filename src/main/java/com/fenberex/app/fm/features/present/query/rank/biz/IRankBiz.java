/*
 * Contract for requesting a ranking of users, given a listener account ID and an anchor account
 * ID.
 */
package com.fenberex.app.fm.features.present.query.rank.biz;

/**
 * 排名
 */
public interface IRankBiz {

    void queryRank(String listenerAccountID, String anchorAccountID);
}
