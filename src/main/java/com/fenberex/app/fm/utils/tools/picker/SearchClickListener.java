/*
 * Search entry of the main menu. For a logged-in user it swaps the visible layouts in parentView
 * and adds a RoadSearchFragment to the result container; otherwise it shows a login prompt and
 * leaves the menu open.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.app.Activity;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.anchor.liveroom.RoadSearchFragment;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;

class SearchClickListener implements View.OnClickListener {
	final MainPopupWindow mainPopup;
	final Activity activity;

	SearchClickListener(MainPopupWindow mainPopup, Activity activity) {
		this.mainPopup = mainPopup;
		this.activity = activity;
	}

	public void onClick(View v) {
		if (LoginConfig.getInstance().isLoggedIn()) {
			mainPopup.broadRoadLayout.setVisibility(View.GONE);
			mainPopup.resultLayout.setVisibility(View.VISIBLE);
			mainPopup.fragmentManager = activity.getFragmentManager();
			mainPopup.fragmentTransaction = mainPopup.fragmentManager.beginTransaction();
			mainPopup.anchorFragment = new RoadSearchFragment();
			// Each click adds a new fragment instance to fragment_linearLayoutresult, and
			// addToBackStack lets the back key remove it again.
			mainPopup.fragmentTransaction.add(R.id.fragment_linearLayoutresult, mainPopup.anchorFragment);
			mainPopup.fragmentTransaction.addToBackStack(null);
			mainPopup.fragmentTransaction.commit();
			mainPopup.dismiss();
		}else{
			DialogUtils.showMessageThenStart("爷，您还没进家门呢，还是先进来吧",
					LoginActivity.class);
		}
	}
}
