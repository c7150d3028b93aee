package com.fenberex.app.fm.ui.anchor.liveroom;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking a search result follows that road and switches from the result list back to the road
 * grids.
 */
class RoadItemClickListener implements AdapterView.OnItemClickListener{
    final RoadSearchFragment fragment;

    RoadItemClickListener(RoadSearchFragment paramRoadSearchFragment)
    {
        this.fragment = paramRoadSearchFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.fragment.searchResultList.setVisibility(View.GONE);
        this.fragment.allRoadLayout.setVisibility(View.VISIBLE);
        // The position indexes allRoads, which must match the list given to the adapter in
        // getAllRoadSuccess.
        this.fragment.currentRoadName = this.fragment.allRoads.get(paramInt).getRoadName();
        this.fragment.currentRoadId = this.fragment.allRoads.get(paramInt).getRoadId();
        // Name and ID are set first, so getRoadName() and getRoadID() return this road when
        // addAttention() runs.
        this.fragment.addAttentionPresenter.addAttention();
    }
}
