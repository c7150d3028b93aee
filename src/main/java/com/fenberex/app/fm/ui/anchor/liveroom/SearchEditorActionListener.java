/*
 * Starts a road search when the search key or Enter is pressed in the fragment's search field. The
 * typed text becomes the fragment's current road name, which getRoadName() returns, and
 * GetAllRoadPresenter is asked for matching roads. The results arrive in getAllRoadSuccess.
 */
package com.fenberex.app.fm.ui.anchor.liveroom;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener{
    final RoadSearchFragment fragment;

    SearchEditorActionListener(RoadSearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // A hardware Enter can come with any action id, so it is checked separately. The event can
        // be null, so it is tested before use.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
        {
            this.fragment.currentRoadName = this.fragment.searchEdit.getText().toString();
            this.fragment.getAllRoadPresenter.getAllRoad();
            // The result list is shown in place of the road grids.
            this.fragment.searchResultList.setVisibility(View.VISIBLE);
            this.fragment.allRoadLayout.setVisibility(View.GONE);
            InputMethodManager inputMethodManager = (InputMethodManager)this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden using mainSearchEdit's window token.
            inputMethodManager.hideSoftInputFromWindow(this.fragment.mainSearchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
