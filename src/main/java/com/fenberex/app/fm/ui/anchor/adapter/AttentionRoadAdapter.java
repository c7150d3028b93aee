/*
 * Backs a list or grid of followed road names. Each row shows the road name of the matching
 * AttentionRoad, and inflated rows are reused through a holder kept in the view's tag.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;

import java.util.List;

/**
 * 类描述：关注路名的Adapter
 */
public class AttentionRoadAdapter extends BaseAdapter {
    private List<AttentionRoad> roads;
    private LayoutInflater inflater;
    private Activity activity;

    public AttentionRoadAdapter(List<AttentionRoad> roads, Activity activity) {
        this.roads = roads;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return roads.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; callers get null, while getItemId returns the position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        TextImageViewHolder holder=null;

        // A new row is inflated only when no convertView is supplied; otherwise the holder stored
        // in its tag is reused, which avoids repeated findViewById calls.
        if(view == null){
            holder = new TextImageViewHolder();
            view= inflater.inflate(R.layout.attention_road_gridview,null);
            holder.titleText = (TextView)view.findViewById(R.id.attentionGridViewBack);
            holder.subtitleText = (TextView) view.findViewById(R.id.attentionGridViewList);
            holder.icon = (ImageView) view.findViewById(R.id.attentionGridViewImag);
            view.setTag(holder);
        }else {
            holder = (TextImageViewHolder) view.getTag();
        }

        // Only the subtitle text is set for each row.
        holder.subtitleText.setText(roads.get(position).getRoadName());
        return view;
    }
}
