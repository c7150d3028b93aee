package com.fenberex.app.fm.features.anchor.add.attention.view;

import com.fenberex.app.fm.features.IBaseView;

/**
 * The view side of following: it supplies both account IDs and a flag, where 0 requests a follow.
 */
public interface IAddView extends IBaseView {
    String getAnchorAccountID();
    String getListenerAccountID();
    int getIsAttention();
}
