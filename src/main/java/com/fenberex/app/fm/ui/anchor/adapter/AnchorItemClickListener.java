/*
 * Forwards a tap on an anchor's avatar to AnchorCallback.onAnchorClick, passing seven fields read
 * from the item at click time, so any flag change made since binding is included.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;

import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;

class AnchorItemClickListener implements View.OnClickListener {
    final AnchorAdapter adapter;
    final AnchorList anchor;

    AnchorItemClickListener(AnchorAdapter anchorAdapter, AnchorList anchorList) {
        this.adapter = anchorAdapter;
        this.anchor = anchorList;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onAnchorClick(this.anchor.getIsAttention(),
                this.anchor.getNickName(), this.anchor.getHeadPic(),
                this.anchor.getAnchorAccountID(), this.anchor.getOnLine(),
                this.anchor.getSex(), this.anchor.getRankNum());
    }
}
