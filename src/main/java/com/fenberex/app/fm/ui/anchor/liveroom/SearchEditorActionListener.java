package com.fenberex.app.fm.ui.anchor.liveroom;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener{
    final RoadSearchFragment fragment;

    SearchEditorActionListener(RoadSearchFragment paramRoadSearchFragment)
    {
        this.fragment = paramRoadSearchFragment;
    }

    @Override
    public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
    {
        // search action or enter key
        if ((paramInt == 3) || ((paramKeyEvent != null) && (paramKeyEvent.getKeyCode() == 66)))
        {
            // Stored first, so getRoadName() already returns the typed text when getAllRoad()
            // runs.
            this.fragment.currentRoadName = this.fragment.searchEdit.getText().toString();
            this.fragment.getAllRoadPresenter.getAllRoad();
            // The result list is shown in place of the road grids.
            this.fragment.searchResultList.setVisibility(View.VISIBLE);
            this.fragment.allRoadLayout.setVisibility(View.GONE);
            InputMethodManager localInputMethodManager = (InputMethodManager)this.fragment.getActivity().getSystemService("input_method");
            // The keyboard is hidden using mainSearchEdit's window token; flag 2 is
            // HIDE_NOT_ALWAYS.
            localInputMethodManager.hideSoftInputFromWindow(this.fragment.mainSearchEdit.getWindowToken(), 2);
        }
        // Returning false leaves the action unconsumed for default handling.
        return false;
    }
}
