/*
 * Caches the views of one ranking item: avatar, rank number, name, address, popularity, fans, a
 * follow button and a text view, each found once by id when the holder is built.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.rey.material.widget.Button;

public class RankingViewHolder extends RecyclerView.ViewHolder {
    public ImageView headImage;
    public TextView rankNumText;
    public TextView nameText;
    public TextView addressText;
    public TextView popularityText;
    public TextView fansText;
    /**
     * This is the rey material Button, so the view with this id must be that widget type or the
     * cast fails.
     */
    public Button attentionButton;
    public TextView attentionText;

    public RankingViewHolder(View itemView) {
        super(itemView);
        headImage = (ImageView) itemView.findViewById(R.id.ranking_one_head);
        rankNumText = (TextView) itemView.findViewById(R.id.ranking_one_num);
        nameText = (TextView) itemView.findViewById(R.id.ranking_one_name);
        addressText = (TextView) itemView.findViewById(R.id.ranking_one_address);
        popularityText = (TextView) itemView.findViewById(R.id.ranking_one_popularity);
        fansText = (TextView) itemView.findViewById(R.id.ranking_one_fans);
        attentionButton = (Button) itemView.findViewById(R.id.ranking_one_isAttention);
        attentionText = (TextView) itemView.findViewById(R.id.attention_one_text);
    }
}
