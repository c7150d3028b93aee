/*
 * Lists recommended anchors in a RecyclerView using the same item layout as AnchorAdapter. Each
 * bind sets the name, remark, avatar, a checked or unchecked icon chosen from the follow flag, and
 * an online label; the avatar and text are sized from half the given width. Icon taps go to
 * RecommendClickListener, which toggles the item's flag and may report the position through
 * AttentionCallback.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.anchor.query.recommend.Recommend;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**
 * 类描述：推荐关注的Adapter
 */
public class RecommendAdapter extends RecyclerView.Adapter {

    private List<Recommend> recommends;
    private int width;
    /**
     * Package-visible so RecommendClickListener can call it.
     */
    AttentionCallback listener;

    public RecommendAdapter(List<Recommend> recommends, int width, AttentionCallback listener) {
        this.recommends = recommends;
        this.width = width;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return recommends.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRecommendHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindRecommend((RecommendViewHolder) holder, position);
    }


    /**
     * 描述：绑定数据
     */
    @SuppressWarnings("deprecation")
    public void bindRecommend(RecommendViewHolder holder, int position) {
        Recommend recommend = recommends.get(position);
        holder.nameText.setText(recommend.getNickName());
        holder.remarkText.setText(recommend.getRemark());
        // The icon follows the item's flag on every bind (0 checked, 1 unchecked), so a recycled
        // holder never keeps an earlier icon.
        holder.icon.setImageDrawable(UiUtils.getDrawableRes(recommend.getIsAttention() == 0
                ? R.drawable.recommend_item_checked : R.drawable.recommend_item_nochecked));
        // An online value of 0 shows a gray offline label, and any other value a green live label.
        if(recommend.getOnLine() == 0){
            holder.statusText.setText("离线中");
            holder.statusText.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_gray));
        }else{
            holder.statusText.setText("直播中");
            holder.statusText.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_ask_green));
        }

        holder.image.setImageURI(Uri.parse(recommend.getHeadPic()));
        // Half the width, for example 360 of 720, sets the text column width and the side of the
        // square avatar.
        holder.nameText.setLayoutParams(new LinearLayout.LayoutParams(width/2,LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.remarkText.setLayoutParams(new LinearLayout.LayoutParams(width/2,LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.image.setLayoutParams(new FrameLayout.LayoutParams(width/2,width/2));

        // The listener holds the item, the holder and the bound position; the item object is
        // changed in place on a tap, so rebinding shows the new icon.
        holder.icon.setOnClickListener(new RecommendClickListener(this,recommend,holder,position));
    }

    /**
     * 描述：创建view
     */
    public RecommendViewHolder createRecommendHolder(ViewGroup parent, int viewType) {
        // Reuses the attention item layout, which RecommendViewHolder reads by the same ids as
        // AnchorViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_act_attention_item, parent, false);
        RecommendViewHolder recommendHolder = new RecommendViewHolder(view);
        return recommendHolder;
    }

}
