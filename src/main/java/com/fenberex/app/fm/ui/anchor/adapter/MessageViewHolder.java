/*
 * Holds the four views of one message cell: the head picture, present icon, name and number label.
 * They are found once at inflation, so MessageAdapter can rebind them on reuse.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;

public class MessageViewHolder {
    final MessageAdapter adapter;
    public ImageView headPic, icon;
    public TextView nameText, numText;

    public MessageViewHolder(MessageAdapter adapter, View view) {
        this.adapter = adapter;
        headPic = (ImageView) view.findViewById(R.id.message_one_headPic);
        icon = (ImageView) view.findViewById(R.id.message_one_icon);
        nameText = (TextView) view.findViewById(R.id.message_one_name);
        numText = (TextView) view.findViewById(R.id.message_one_num);
    }
}
