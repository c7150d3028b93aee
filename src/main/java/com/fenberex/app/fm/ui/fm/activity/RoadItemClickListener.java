/*
 * Road list item handler for MainActivity that opens RoadSearchFragment for the tapped road and
 * switches the screen to the search result area.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.anchor.liveroom.RoadSearchFragment;

/**
 * 道路ITEM
 * 
 */
class RoadItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity mainActivity;
	
	RoadItemClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The fragment manager, transaction and fragment are stored in the activity's fields,
		// replacing whatever an earlier click left there.
		mainActivity.fragmentManager = mainActivity.getFragmentManager();
		mainActivity.fragmentTransaction = mainActivity.fragmentManager
				.beginTransaction();
		mainActivity.anchorHelper = new RoadSearchFragment();
		mainActivity.fragmentTransaction.replace(R.id.fragment_linearLayoutresult,
				mainActivity.anchorHelper);
		Bundle bundle = new Bundle();
		// position indexes roadList directly, so the list must match the adapter the click came
		// from.
		bundle.putString("roadName", mainActivity.roadList.get(position)
				.getRoadName());
		bundle.putString("roadId", mainActivity.roadList.get(position)
				.getRoadId());
		mainActivity.anchorHelper.setArguments(bundle);
		// Adding the transaction to the back stack lets Back remove the fragment. The visibility
		// changes below are not part of the transaction.
		mainActivity.fragmentTransaction.addToBackStack(null);
		mainActivity.fragmentTransaction.commit();
		mainActivity.mainLayout.setVisibility(View.GONE);
		mainActivity.contentLayout.setVisibility(View.GONE);
		mainActivity.searchResultLayout.setVisibility(View.VISIBLE);
		mainActivity.searchEdit.setVisibility(View.GONE);
		mainActivity.broadRoadLayout.setVisibility(View.GONE);
	}
}
