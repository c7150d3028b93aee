/*
 * Backs a RecyclerView of anchor rankings. onCreateViewHolder delegates to inflateHolder and
 * onBindViewHolder delegates to bindRanking, which fills each row with position, name, city,
 * popularity, fans, head picture, online state and follow label. Each bind attaches click
 * listeners that reach back through the package-visible callback field. The head image asks the
 * callback to show the anchor, and the follow button asks it for the new attention state.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**主播排名列表的适配器*/
public class RankingListAdapter extends RecyclerView.Adapter<RankingViewHolder> {

    private List<RankingList> rankings;
    /**
     * Package-visible so AvatarClickListener and FollowClickListener can call it through the
     * adapter they hold.
     */
    RankingCallback callback;
    private int itemWidth;

    public RankingListAdapter(List<RankingList> list, RankingCallback callback, int itemWidth) {
        this.rankings = list;
        this.callback=callback;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    @Override
    public RankingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RankingViewHolder holder, int i) {
        bindRanking(holder, i);
    }

    public void bindRanking(RankingViewHolder holder, int i) {
        RankingList ranking = rankings.get(i);
        holder.rankNumText.setText("NO." + (i + 1));
        holder.nameText.setText(ranking.getNickName().toString());
        holder.addressText.setText(ranking.getCityName().toString());
        holder.popularityText.setText("人气值：" + ranking.getPopularityVal());
        holder.fansText.setText("粉丝数：" + ranking.getFansNum());
        holder.headImage.setImageURI(Uri.parse(ranking.getHeadPic()));
        // The head image is a square half the item width. Example: itemWidth 200 gives 100 by 100.
        holder.headImage.setLayoutParams(new FrameLayout.LayoutParams(itemWidth / 2, itemWidth / 2));
        // An online value of 0 gets the grey "离线中" label; any other value gets the green "直播中"
        // label.
        if (ranking.getOnLine() == 0) {
            holder.attentionText.setText("离线中");
            holder.attentionText.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_gray));
        } else {
            holder.attentionText.setText("直播中");
            holder.attentionText.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_ask_green));
        }
        if (ranking.getIsAttention() == 0) {
            holder.attentionButton.setText("关注");
        } else {
            holder.attentionButton.setText("已关注");
        }
        // New listeners are built on every bind, so they capture this row's RankingList rather
        // than one from an earlier bind of the same holder.
        holder.attentionButton.setOnClickListener(new FollowClickListener(this, ranking, holder));
        holder.attentionButton.setVisibility(View.GONE);
        holder.headImage.setOnClickListener(new AvatarClickListener(this, ranking));
    }

    public RankingViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.anchor_act_ranking_item, viewGroup, false);
        return new RankingViewHolder(view);
    }
}
