/*
 * Follows a road tapped in the search results. The result list is hidden and the road grids come
 * back. The road at the tapped position of allRoads then becomes the fragment's current road
 * before addAttention() is called.
 */
package com.fenberex.app.fm.ui.anchor.liveroom;

import android.view.View;
import android.widget.AdapterView;

class RoadItemClickListener implements AdapterView.OnItemClickListener{
    final RoadSearchFragment fragment;

    RoadItemClickListener(RoadSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        this.fragment.searchResultList.setVisibility(View.GONE);
        this.fragment.allRoadLayout.setVisibility(View.VISIBLE);
        this.fragment.currentRoadName = this.fragment.allRoads.get(position).getRoadName();
        this.fragment.currentRoadId = this.fragment.allRoads.get(position).getRoadId();
        this.fragment.addAttentionPresenter.addAttention();
    }
}
