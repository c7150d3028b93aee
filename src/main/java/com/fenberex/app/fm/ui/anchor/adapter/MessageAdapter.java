/*
 * Fills a list of messages with the listener's head picture and name. The present-icon value picks
 * the icon, the name colour and an extra number label. Cells are reused through the view tag,
 * which holds a MessageViewHolder.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.ListAdapterBase;
import com.fenberex.app.fm.bean.fm.anchor.query.message.MessageInfo;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

/**消息列表适配器*/
public class MessageAdapter extends ListAdapterBase<MessageInfo> {

    public MessageAdapter(List<MessageInfo> list, Context context) {
        super(list, context);
    }

    private MessageViewHolder holder = null;

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = inflater.inflate(R.layout.anchor_act_liveroom_message_item, viewGroup, false);
            holder = new MessageViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (MessageViewHolder) view.getTag();
        }

        // There are four cases on the present-icon value. Empty gets the default gift drawable and
        // a black name. "1" hides the icon and the number and greys the name. "100" shows the
        // money drawable with a red name and a red "+100". Any other value is loaded as an image
        // URI with a black name.
        if (StringUtils.isEmpty(items.get(i).getPresentIcon())) {
            holder.icon.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_gift_normal));
            holder.icon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(UiUtils.getColorRes(R.color.com_black));
            holder.numText.setVisibility(View.GONE);
        } else if (items.get(i).getPresentIcon().equals("1")) {
            // Every branch sets the visibility of both the icon and the number label, since a
            // reused cell keeps whatever its previous message set.
            holder.icon.setVisibility(View.GONE);
            holder.numText.setVisibility(View.GONE);
            holder.nameText.setTextColor(UiUtils.getColorRes(R.color.com_gray));
        } else if (items.get(i).getPresentIcon().equals("100")) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_money));
            holder.nameText.setTextColor(UiUtils.getColorRes(R.color.com_red));
            holder.numText.setVisibility(View.VISIBLE);
            holder.numText.setTextColor(UiUtils.getColorRes(R.color.com_red));
            holder.numText.setText("+100");
        } else {
            holder.icon.setImageURI(Uri.parse(items.get(i).getPresentIcon()));
            holder.icon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(UiUtils.getColorRes(R.color.com_black));
            holder.numText.setVisibility(View.GONE);
        }

        holder.nameText.setText(items.get(i).getListenerName());

        holder.headPic.setImageURI(Uri.parse(items.get(i).getListenerHeadPic()));

        return view;
    }
}
