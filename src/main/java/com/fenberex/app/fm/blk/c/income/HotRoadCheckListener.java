/*
 * Handles a tap on the check mark in a road row. It copies the row's road name, road id and
 * attention-record id into the fragment's selectedRoad, then asks the fragment to follow or
 * unfollow that road. The row's attention-id view and check icon are kept in the fragment's
 * roadIdView and checkIcon fields.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.RoadClickCallback;
import library.util.ActivityChecker;

class HotRoadCheckListener implements RoadClickCallback {
	final AddAttentionRoadFragment fragment;
	
	HotRoadCheckListener(AddAttentionRoadFragment addAttentionRoadFragment) {
		this.fragment = addAttentionRoadFragment;
	}

	@Override
	public void onCheckClick(View view) {
		TextView roadName = (TextView) view.findViewById(R.id.list_view_roadName);
		TextView roadID = (TextView) view.findViewById(R.id.list_view_roadID);
		fragment.roadIdView = (TextView) view.findViewById(R.id.list_view_attentionRoadID);
		fragment.checkIcon = (ImageView) view.findViewById(R.id.list_view_isChecked); 
		
		fragment.selectedRoad.setAttentionRoadID(fragment.roadIdView.getText().toString());
		fragment.selectedRoad.setRoadID(roadID.getText().toString());
		fragment.selectedRoad.setRoadName(roadName.getText().toString());
		
		// With no followed roads at all, a tap always adds the road. Otherwise an empty
		// attention-record id means the road is not yet followed, so it is added, and a non-empty
		// id is passed to deleteAttentionRoad.
		if(!ActivityChecker.isEmpty(fragment.attentionRoads)) {
			if(ActivityChecker.isEmpty(fragment.roadIdView.getText().toString())) { //没有关注过
			fragment.addAttentionRoad(roadName.getText().toString(),roadID.getText().toString());
			} else {
				fragment.deleteAttentionRoad(fragment.roadIdView.getText().toString());
			}
		} else {
			fragment.addAttentionRoad(roadName.getText().toString(),roadID.getText().toString());
		}
	}
}
