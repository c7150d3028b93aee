/*
 * Lists followed anchors in a RecyclerView, binding the name, remark, avatar, a follow icon and an
 * online label for each item. The avatar is sized to a square and the text to a column half the
 * given width. Icon taps go to AnchorAttentionClickListener, which may change the item's follow
 * flag, and avatar taps go to AnchorItemClickListener; both reach the package-visible
 * AnchorCallback.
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
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

/**
 * 类描述：关注Adapter
 */
public class AnchorAdapter extends RecyclerView.Adapter {

    private List<AnchorList> anchors;
    private int width;
    /**
     * Read by the click listener classes in this package.
     */
    AnchorCallback listener;

    public AnchorAdapter(List<AnchorList> anchors, int width, AnchorCallback listener) {
        this.anchors = anchors;
        this.width = width;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return anchors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAnchorHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindAnchor((AnchorViewHolder) holder, position);
    }


    /**
     * 描述：绑定数据
     */
    @SuppressWarnings("deprecation")
    public void bindAnchor(AnchorViewHolder holder, int position) {
        AnchorList list = anchors.get(position);
        holder.nameText.setText(list.getNickName());
        holder.remarkText.setText(list.getRemark());
        // A flag of 0 shows the follow icon; any other value hides it.
        if(list.getIsAttention() == 0){
            // 复用的holder可能之前被隐藏过
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_anchor_attention));
        }else{
            holder.icon.setVisibility(View.GONE);
        }
        // An online value of 0 gives a gray offline label; any other value gives a green live
        // label.
        if(list.getOnLine() == 0){
            holder.statusText.setText("离线中");
            holder.statusText.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_gray));
        }else{
            holder.statusText.setText("直播中");
            holder.statusText.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_ask_green));
        }

        holder.image.setImageURI(Uri.parse(list.getHeadPic()));
        // With width 720, name and remark become 360 wide with wrapped height, and the avatar
        // becomes 360 by 360.
        holder.nameText.setLayoutParams(new LinearLayout.LayoutParams(width/2,LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.remarkText.setLayoutParams(new LinearLayout.LayoutParams(width/2,LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.image.setLayoutParams(new FrameLayout.LayoutParams(width/2,width/2));

        // The listener gets the item object itself, so a flag it changes is seen on later binds.
        holder.icon.setOnClickListener(new AnchorAttentionClickListener(this,list,holder));
        holder.image.setOnClickListener(new AnchorItemClickListener(this,list));
    }

    /**
     * 描述：创建view
     */
    public AnchorViewHolder createAnchorHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_act_attention_item, parent, false);
        AnchorViewHolder anchorHolder = new AnchorViewHolder(view);
        return anchorHolder;
    }
}
