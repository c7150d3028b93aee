/*
 * Handles a tap on a followed anchor's icon. The callback receives the current flag and the
 * account id and returns the new flag, which is stored on the item. A returned 0 keeps the follow
 * drawable; any other value hides the icon.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class AnchorAttentionClickListener implements View.OnClickListener {
    final AnchorAdapter adapter;
    final AnchorList anchor;
    final AnchorViewHolder holder;

    AnchorAttentionClickListener(AnchorAdapter anchorAdapter, AnchorList anchorList, AnchorViewHolder anchorViewHolder) {
        this.adapter = anchorAdapter;
        this.anchor = anchorList;
        this.holder = anchorViewHolder;
    }

    @Override
    public void onClick(View view) {
        int index = this.adapter.listener.queryRankIndex(this.anchor.getIsAttention(), this.anchor.getAnchorAccountID());
        // Writing the flag back to the item keeps the next bind consistent.
        this.anchor.setIsAttention(index);
        if (this.anchor.getIsAttention() == 0) {
            this.holder.icon.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_anchor_attention));
        } else {
            this.holder.icon.setVisibility(View.GONE);
        }
    }
}
