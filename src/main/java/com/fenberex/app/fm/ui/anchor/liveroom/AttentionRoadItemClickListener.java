/*
 * Unfollows a road when it is tapped in the followed-roads grid. The tapped name is taken out of
 * the saved followed-name list. If the name is also a hot road, it is added to the saved
 * deleted-name list. Both lists are written through the fragment's preference editors. The server
 * delete is then requested, and the road is removed from the local list at once, without waiting
 * for the reply.
 */
package com.fenberex.app.fm.ui.anchor.liveroom;

import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.ui.fm.activity.searchroad.AttentionRoad;
import com.fenberex.app.fm.utils.apputil.SerializeUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.io.IOException;

class AttentionRoadItemClickListener implements AdapterView.OnItemClickListener{
    final RoadSearchFragment fragment;

    AttentionRoadItemClickListener(RoadSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Set to false before anything is saved, because it is the value written under "deleFlag"
        // below.
        this.fragment.isHotRoadSelected = false;

        final AttentionRoad road = this.fragment.attentionRoads.get(position);
        final String attentionRoadId = road.getAttentionRoadID();
        this.fragment.removedRoadName = road.getRoadName();

        // When the hot adapter's selected list has entries it replaces the fragment's own list, so
        // the removal works on the hot grid's current selection.
        if (!StringUtils.isEmpty(this.fragment.hotAdapter.getSelectedRoadNames()))
        {
            this.fragment.myRoadNames = this.fragment.hotAdapter.getSelectedRoadNames();
        }
        // For example, with [A, X] saved and X tapped, [A] is written under "myList". A name that
        // is not in the list leaves the list unchanged.
        this.fragment.myRoadNames.remove(this.fragment.removedRoadName);
        try
        {
            String serializedMyList = SerializeUtils.serializeList(this.fragment.myRoadNames);
            this.fragment.myListEditor.putString("myList", serializedMyList);
            this.fragment.myListEditor.putBoolean("flags", true);
            this.fragment.myListEditor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // a removed road that is also a hot road goes into the deleted list
        for (int i = 0; i < this.fragment.hotRoads.size(); i++) {
            if (this.fragment.removedRoadName.equals(this.fragment.hotRoads.get(i).getRoadName()))
            {
                if (!StringUtils.isEmpty(this.fragment.hotAdapter.getDeletedRoadNames()))
                    this.fragment.deletedRoadNames = this.fragment.hotAdapter.getDeletedRoadNames();
                this.fragment.deletedRoadNames.add(this.fragment.removedRoadName);
                try
                {
                    String serializedDeletedList = SerializeUtils.serializeList(this.fragment.deletedRoadNames);
                    this.fragment.deleEditor.putString("myDeleList", serializedDeletedList);
                    this.fragment.deleEditor.putBoolean("deleFlag", this.fragment.isHotRoadSelected);
                    this.fragment.deleEditor.commit();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        this.fragment.deleteRoad(attentionRoadId);

        // The road is removed by object, not by position. Both adapters are then refreshed so that
        // each grid redraws.
        this.fragment.attentionRoads.remove(road);
        this.fragment.attentionAdapter.notifyDataSetChanged();
        this.fragment.hotAdapter.notifyDataSetChanged();
    }
}
