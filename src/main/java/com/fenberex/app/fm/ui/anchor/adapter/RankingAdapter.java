/*
 * Fills a ranking list of UserInfo entries with head picture, position label, nickname, dense
 * number and formatted reign time. The first row is highlighted. Cells are reused through the view
 * tag, which holds a LiveRoomRankingViewHolder.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.ListAdapterBase;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.DurationFormatter;

import java.util.List;

/**排行榜列表适配器*/
public class RankingAdapter extends ListAdapterBase<UserInfo> {

    public RankingAdapter(List<UserInfo> list, Context context) {
        super(list, context);
    }

    private LiveRoomRankingViewHolder holder = null;

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = inflater.inflate(R.layout.anchor_act_liveroom_ranking_item, viewGroup, false);
            holder = new LiveRoomRankingViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (LiveRoomRankingViewHolder) view.getTag();
        }

        holder.headImage.setImageURI(Uri.parse(items.get(i).getHeadPic()));
        // Labels count from 1, so position 0 shows "NO.1" and position 4 shows "NO.5".
        holder.numText.setText("NO." + (i + 1));
        holder.nameText.setText(items.get(i).getNickName());
        holder.denseText.setText(items.get(i).getDenseNum() + "");
        // The reign time is held as a string and parsed to an int for DurationFormatter. A value
        // that isn't a whole number makes Integer.parseInt throw NumberFormatException.
        String duration = DurationFormatter.formatDuration(Integer.parseInt(items.get(i).getReignTime()));
        holder.timeText.setText(duration);

        // Both branches set all four text colours and the rank icon. Without this, a reused cell
        // would keep the red styling of the top row.
        if (i == 0) {
            holder.numText.setTextColor(UiUtils.getColorRes(R.color.com_font_red));
            holder.nameText.setTextColor(UiUtils.getColorRes(R.color.com_font_red));
            holder.denseText.setTextColor(UiUtils.getColorRes(R.color.com_font_red));
            holder.timeText.setTextColor(UiUtils.getColorRes(R.color.com_font_red));
            holder.rankIcon.setVisibility(View.VISIBLE);
        } else {
            holder.numText.setTextColor(UiUtils.getColorRes(R.color.com_black));
            holder.nameText.setTextColor(UiUtils.getColorRes(R.color.com_black));
            holder.denseText.setTextColor(UiUtils.getColorRes(R.color.com_black));
            holder.timeText.setTextColor(UiUtils.getColorRes(R.color.com_black));
            holder.rankIcon.setVisibility(View.GONE);
        }

        return view;
    }
}
