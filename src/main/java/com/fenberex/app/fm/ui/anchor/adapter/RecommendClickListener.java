/*
 * Toggles a recommended anchor's follow flag when its icon is tapped and swaps the icon to match.
 * Only a change from 0 to 1 calls AttentionCallback with the position; a change from 1 back to 0
 * just updates the icon and the item.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.anchor.query.recommend.Recommend;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class RecommendClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    final Recommend recommend;
    final RecommendViewHolder holder;
    final int position;

    RecommendClickListener(RecommendAdapter recommendAdapter, Recommend recommend, RecommendViewHolder recommendViewHolder, int i) {
        this.adapter = recommendAdapter;
        this.recommend = recommend;
        this.holder = recommendViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.recommend.getIsAttention() == 0) {
            this.holder.icon.setImageDrawable(UiUtils.getDrawableRes(R.drawable.recommend_item_nochecked));
            this.recommend.setIsAttention(1);
            this.adapter.listener.onAttentionChanged(this.position);
            // Returning here keeps the lines below, which set the flag back to 0, from running.
            return;
        }
        this.holder.icon.setImageDrawable(UiUtils.getDrawableRes(R.drawable.recommend_item_checked));
        this.recommend.setIsAttention(0);
    }
}
