/*
 * Follows a road tapped in the hot-road grid. The tapped cell's text view is marked selected. The
 * road's name is added to the saved followed-name list and removed from the saved deleted-name
 * list. The fragment's current road fields are then set, and the add presenter is asked to follow
 * the road. This is the reverse of AttentionRoadItemClickListener, which moves a name the other
 * way.
 */
package com.fenberex.app.fm.ui.anchor.liveroom;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.SerializeUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.io.IOException;

class HotRoadItemClickListener implements AdapterView.OnItemClickListener{
    final RoadSearchFragment fragment;

    HotRoadItemClickListener(RoadSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        this.fragment.isHotRoadSelected = true;
        // The text view is looked up inside the tapped cell, so only that cell is marked selected.
        this.fragment.hotRoadTextView = ((TextView)view.findViewById(R.id.hotGridViewList));
        this.fragment.hotRoadTextView.setSelected(this.fragment.isHotRoadSelected);

        AttentionRoad road = this.fragment.hotRoads.get(position);
        this.fragment.selectedRoadName = road.getRoadName();

        if (!StringUtils.isEmpty(this.fragment.hotAdapter.getSelectedRoadNames()))
            this.fragment.myRoadNames = this.fragment.hotAdapter.getSelectedRoadNames();
        // Appended only when not already present, so tapping the same road again keeps one entry.
        if (!this.fragment.myRoadNames.contains(this.fragment.selectedRoadName))
            this.fragment.myRoadNames.add(this.fragment.selectedRoadName);
        try
        {
            String serializedMyList = SerializeUtils.serializeList(this.fragment.myRoadNames);
            this.fragment.myListEditor.putString("myList", serializedMyList);
            // This writes true, because isHotRoadSelected was just set.
            this.fragment.myListEditor.putBoolean("flags", this.fragment.isHotRoadSelected);
            this.fragment.myListEditor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // As in the attention listener, the hot adapter's deleted list is taken first, so both
        // listeners work on the same names. For example, with [X, B] deleted and X tapped, [B] is
        // written and "deleFlag" is false.
        if (!StringUtils.isEmpty(this.fragment.hotAdapter.getDeletedRoadNames()))
            this.fragment.deletedRoadNames = this.fragment.hotAdapter.getDeletedRoadNames();
        this.fragment.deletedRoadNames.remove(this.fragment.selectedRoadName);
        try
        {
            String serializedDeletedList = SerializeUtils.serializeList(this.fragment.deletedRoadNames);
            this.fragment.deleEditor.putString("myDeleList", serializedDeletedList);
            this.fragment.deleEditor.putBoolean("deleFlag", false);
            this.fragment.deleEditor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // getRoadName() and getRoadID() on the fragment return these fields, so they are set
        // before addAttention() runs.
        this.fragment.currentRoadName = road.getRoadName();
        this.fragment.currentRoadId = road.getRoadID();
        this.fragment.addAttentionPresenter.addAttention();
        this.fragment.hotAdapter.notifyDataSetChanged();
    }
}
