package com.fenberex.app.fm.ui.anchor.liveroom;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.SerializeUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.io.IOException;

/**
 * Tapping a hot road marks it selected and appends its name to the saved selected list. It also
 * removes the name from the saved deleted list and follows the road.
 */
class HotRoadItemClickListener implements AdapterView.OnItemClickListener{
    final RoadSearchFragment fragment;

    HotRoadItemClickListener(RoadSearchFragment paramRoadSearchFragment)
    {
        this.fragment = paramRoadSearchFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.fragment.isHotRoadSelected = true;
        this.fragment.hotRoadTextView = ((TextView)paramView.findViewById(R.id.hotGridViewList));
        this.fragment.hotRoadTextView.setSelected(this.fragment.isHotRoadSelected);

        AttentionRoad localAttentionRoad = this.fragment.hotRoads.get(paramInt);
        this.fragment.selectedRoadName = localAttentionRoad.getRoadName();

        // When the adapter's selected-name list is not empty, it replaces the fragment's list, so
        // the name is appended to the adapter's copy.
        if (!StringUtils.isEmpty(this.fragment.hotAdapter.getSelectedRoadNames()))
            this.fragment.myRoadNames = this.fragment.hotAdapter.getSelectedRoadNames();
        // Appended only when not already present, so tapping the same road again keeps one entry.
        if (!this.fragment.myRoadNames.contains(this.fragment.selectedRoadName))
            this.fragment.myRoadNames.add(this.fragment.selectedRoadName);
        try
        {
            String str1 = SerializeUtils.serializeList(this.fragment.myRoadNames);
            this.fragment.myListEditor.putString("myList", str1);
            // isHotRoadSelected was set true above, so "flags" is always saved as true here.
            this.fragment.myListEditor.putBoolean("flags", this.fragment.isHotRoadSelected);
            this.fragment.myListEditor.commit();
        } catch (IOException localIOException1) {
            localIOException1.printStackTrace();
        }

        if (!StringUtils.isEmpty(this.fragment.hotAdapter.getDeletedRoadNames()))
            this.fragment.deletedRoadNames = this.fragment.hotAdapter.getDeletedRoadNames();
        // Removes only the first matching name. A name not in the list leaves it unchanged.
        this.fragment.deletedRoadNames.remove(this.fragment.selectedRoadName);
        try
        {
            String str2 = SerializeUtils.serializeList(this.fragment.deletedRoadNames);
            this.fragment.deleEditor.putString("myDeleList", str2);
            // "deleFlag" is always saved as false after picking a hot road.
            this.fragment.deleEditor.putBoolean("deleFlag", false);
            this.fragment.deleEditor.commit();
        } catch (IOException localIOException2) {
            localIOException2.printStackTrace();
        }

        // Set just before addAttention(), so the view getters return this road.
        this.fragment.currentRoadName = localAttentionRoad.getRoadName();
        this.fragment.currentRoadId = localAttentionRoad.getRoadID();
        this.fragment.addAttentionPresenter.addAttention();
        // Redraws the hot grid so it reflects the updated selected names.
        this.fragment.hotAdapter.notifyDataSetChanged();
    }
}
