/*
 * Runs an anchor nickname search from the search box and swaps the tab view for the results view.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class AnchorSearchEditorListener implements TextView.OnEditorActionListener {
    final AnchorActivity activity;

    AnchorSearchEditorListener(AnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Fires on the IME search action or on an Enter key. event is null for plain IME actions,
        // hence the null check.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            activity.nickName = activity.searchEdit.getText().toString();
            // The city and sex filters are cleared and their labels reset, so the search is not
            // narrowed by earlier picks.
            activity.cityCode = 0;
            activity.sex = "";

            activity.sexText.setText("性别");
            activity.cityText.setText("城市");

            activity.hotPresenter.queryHot();

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            activity.radioLayout.setVisibility(View.GONE);
            activity.errorLayout.setVisibility(View.GONE);
            activity.selectLayout.setVisibility(View.VISIBLE);
            // Tells the back listener to restore the tabs instead of finishing the screen.
            activity.hasPendingUpdate = true;

            // Returning true consumes the action; any other action falls through with false.
            return true;
        }
        return false;
    }
}
