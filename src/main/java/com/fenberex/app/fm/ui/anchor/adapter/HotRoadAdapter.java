/*
 * Backs a grid of road names and marks a cell as selected when saved preferences say so. On each
 * getView it reloads two serialized name lists from SharedPreferences: one from the "deleName"
 * file with its flag, and one from the "flagss" file with its own flag. It stores both lists in
 * fields, which the two getters return. A road in the first list takes that list's flag. A road in
 * the second list takes the second flag only if it is not also in the first list.
 */
package com.fenberex.app.fm.ui.anchor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.SerializeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HotRoadAdapter extends BaseAdapter {

    private List<AttentionRoad> roads;
    private LayoutInflater inflater;
    private boolean hasFlag;
    /**
     * Both lists hold road names and are replaced whenever deserialization succeeds in getView.
     * Before the first cell is drawn, the getters return these empty lists.
     */
    private List<String> myList = new ArrayList<String>();
    private List<String> deleList = new ArrayList<String>();
    private Activity activity;

    /**路段GridView适配器*/
    public HotRoadAdapter(Activity activity, List<AttentionRoad> data) {

        this.activity = activity;
        this.roads = data;
        inflater = LayoutInflater.from(activity);
    }
    /**检查是否在取消列表里*/
    private boolean isInDeleList(int position) {
        // Scans deleList for this road's name in a straight loop. It reads the field, so it sees
        // the list the current getView just loaded. That is why the delete list must be loaded
        // before the selected-list pass.
        boolean isIn_Dele = false;
        for (int j = 0; deleList != null && j < deleList.size(); j++) {
            if (roads.get(position).getRoadName().equals(deleList.get(j))) {
                isIn_Dele = true;
            }
        }
        return isIn_Dele;
    }
    /**点亮=关注*/
    public List<String> getSelectedRoadNames() {
        return myList;
    }
    /**不关注了*/
    public List<String> getDeletedRoadNames() {
        return deleList;
    }

    @Override
    public int getCount() {
        return roads.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HotRoadViewHolder holder;
        if (convertView == null) {
            holder = new HotRoadViewHolder();
            convertView = inflater.inflate(R.layout.hotroad_gridview, null);
            holder.backText = (TextView) convertView.findViewById(R.id.hotGridViewBack);
            holder.listText = (TextView) convertView.findViewById(R.id.hotGridViewList);
            holder.image = (ImageView) convertView.findViewById(R.id.hotGridViewImag);
            convertView.setTag(holder);
        } else {
            holder = (HotRoadViewHolder) convertView.getTag();
        }

        //填充文本
        holder.listText.setText(roads.get(position).getRoadName());
        // Reset first, because a reused cell may still carry the selected state of the road it
        // showed before.
        holder.listText.setSelected(false);

        //点亮判断逻辑
        SharedPreferences sharedPreferences = activity.getSharedPreferences("deleName",
                Context.MODE_PRIVATE);
        // Example: road "A" is in the delete list and deleFlag is true, so the cell is selected.
        // The later myList pass leaves it alone, because isInDeleList excludes "A".
        String deleJson = sharedPreferences.getString("myDeleList", "");
        boolean deleFlag = sharedPreferences.getBoolean("deleFlag", false);
        try {
            // If deserialization throws, the field keeps the list from the previous call and the
            // delete pass is skipped for this cell.
            deleList = SerializeUtils.deserializeList(deleJson);
            if (deleList != null) {
                for (int j = 0; j < deleList.size(); j++) {
                    if (roads.get(position).getRoadName().equals(deleList.get(j))) {
                        holder.listText.setSelected(deleFlag);
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPreferences1 = activity.getSharedPreferences("flagss",
                Context.MODE_PRIVATE);
        hasFlag = sharedPreferences1.getBoolean("flags", false);
        String myListJson = sharedPreferences1.getString("myList", "");
        try {
            myList = SerializeUtils.deserializeList(myListJson);

            if (myList != null) {
                for (int i = 0; i < myList.size(); i++) {
                    if (roads.get(position).getRoadName().equals(myList.get(i))) {
                        // A name in both lists keeps the delete-list result. Duplicate names in
                        // either list only repeat the same setSelected value.
                        if (!isInDeleList(position)) {
                            holder.listText.setSelected(hasFlag);
                        }
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return convertView;
    }
}
