/*
 * Holds the six views of one ranking row, each looked up by id once in the constructor from the
 * row view it is given, together with the RankingAdapter that built it.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

/**
 * Caches six views of one ranking row; rankIcon is the only view the adapter hides.
 */
public class LiveRoomRankingViewHolder {
    final RankingAdapter adapter;
    public ImageView headImage,rankIcon;
    public TextView numText, nameText, denseText, timeText;

    public LiveRoomRankingViewHolder(RankingAdapter adapter, View view) {
        this.adapter = adapter;
        // A row layout without one of these ids leaves that field null.
        rankIcon = (ImageView) view.findViewById(R.id.rank_one_iv);
        headImage = (ImageView) view.findViewById(R.id.rank_one_head);
        numText = (TextView) view.findViewById(R.id.rank_one_num);
        nameText = (TextView) view.findViewById(R.id.ranking_one_name);
        denseText = (TextView) view.findViewById(R.id.rank_one_dense);
        timeText = (TextView) view.findViewById(R.id.rank_one_time);
    }
}
