/*
 * Caches the avatar, checkbox-style icon, name, remark and status views of a recommended item,
 * each found once by id; the ids are the ones AnchorViewHolder uses in the same layout.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

/**
 * 类描述：推荐关注ViewHolder
 */
public class RecommendViewHolder extends RecyclerView.ViewHolder{
    public ImageView image;
    public ImageView icon;
    public TextView nameText;
    public TextView remarkText;
    public TextView statusText;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.attention_one_image);
        // The icon here shows the checked or unchecked drawable set by RecommendAdapter.
        icon = (ImageView) itemView.findViewById(R.id.attention_one_icon);
        nameText = (TextView) itemView.findViewById(R.id.attention_one_name);
        remarkText = (TextView) itemView.findViewById(R.id.attention_one_remark);
        statusText = (TextView) itemView.findViewById(R.id.attention_one_text);
    }
}
