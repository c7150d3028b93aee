/*
 * Caches the avatar, follow icon, name, remark and status views of a followed-anchor item, looked
 * up once by id when the holder is built. RecommendViewHolder looks up the same ids from the same
 * layout.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

public class AnchorViewHolder extends RecyclerView.ViewHolder{

    public ImageView image;
    public ImageView icon;
    public TextView nameText;
    public TextView remarkText;
    public TextView statusText;

    public AnchorViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.attention_one_image);
        icon = (ImageView) itemView.findViewById(R.id.attention_one_icon);
        nameText = (TextView) itemView.findViewById(R.id.attention_one_name);
        remarkText = (TextView) itemView.findViewById(R.id.attention_one_remark);
        statusText = (TextView) itemView.findViewById(R.id.attention_one_text);
    }
}
