package com.fenberex.app.fm.features.anchor.add.attention.biz;

/**
 * Contract for following or unfollowing an anchor on behalf of a listener account.
 */
public interface IAddBiz {
    void addAnchor(String anchorAccountID, String listenerAccountID,int isOrCannel);
}
