/*
 * Backs a list of all road names. Each row shows the name of the matching AllRoad, and inflated
 * rows are reused through a RoadViewHolder kept in the view's tag.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;

import java.util.List;

/**
 * 类描述：全部路名的Adapter
 */
public class RoadAdapter extends BaseAdapter {
    private List<AllRoad> roads;
    private LayoutInflater inflater;

    public RoadAdapter(List<AllRoad> roads, Context context) {
        this.roads = roads;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return roads.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; callers get null, and getItemId returns the position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RoadViewHolder holder;

        // Inflation happens only when convertView is missing; a reused row's holder comes from its
        // tag, so the text view is found once per row.
        if(view == null){
            holder = new RoadViewHolder();
            view = inflater.inflate(R.layout.result_road_searchlist,null);
            holder.roadText = (TextView) view.findViewById(R.id.result_road_searchlistText);
            view.setTag(holder);
        }else{
            holder = (RoadViewHolder) view.getTag();
        }

        holder.roadText.setText(roads.get(position).getRoadName());
        return view;
    }
}
