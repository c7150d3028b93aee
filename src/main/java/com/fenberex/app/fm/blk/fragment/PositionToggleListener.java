/*
 * Reacts to the sidebar-position toggle on the settings screen by rebuilding the host activity's
 * root RelativeLayout and saving the choice. Both branches remove every child, re-add the function
 * panel, content frame and bottom bar in that order with fresh layout params, then write the
 * boolean "position" into the sidebarPosition preferences, which SettingFragment and
 * RoadInfoFragment read in their initData. The branches differ only in their placement rules: on
 * puts the content LEFT_OF the function panel, off puts it RIGHT_OF.
 */
package com.fenberex.app.fm.blk.fragment;

import android.widget.RelativeLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.widget.toggleButton.ToggleButton;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class PositionToggleListener implements ToggleButton.OnToggleChanged {
    final SettingFragment outerFragment;

    PositionToggleListener(SettingFragment settingFragment) {
        this.outerFragment = settingFragment;
    }

    @Override
    public void onToggle(boolean on) {
        // On stores true, which RoadInfoFragment reads as isRightPosition and uses to open its
        // popups on the left.
        if (on) {
            // The function panel wraps its width and takes the full height; it is positioned with
            // rule verb 11 and anchor -1 as passed, while the off branch passes 9.
            RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            linearParams1.addRule(11, -1);
            RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // The content fills the space beside the function panel, so the panel must keep the id
            // home_layout_functionLl for this rule to resolve.
            linearParams2.addRule(RelativeLayout.LEFT_OF, R.id.home_layout_functionLl);
            // The bottom bar spans the full width with a fixed 80 dp height converted to pixels by
            // UiUtils.dipToPx and sits at the parent's bottom.
            RelativeLayout.LayoutParams linearParams3 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    UiUtils.dipToPx(80));
            linearParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            // Children must be removed first: a view that still has a parent cannot be added
            // again, so re-adding without this would throw.
            outerFragment.rootLayout.removeAllViews();
            outerFragment.rootLayout.addView(outerFragment.functionLayout, linearParams1);
            outerFragment.rootLayout.addView(outerFragment.contentLayout, linearParams2);
            outerFragment.rootLayout.addView(outerFragment.bottomLayout, linearParams3);
            // A new editor is taken on every toggle; commit() writes synchronously, so the saved
            // side is on disk before the handler returns.
            outerFragment.prefsEditor = outerFragment.sidebarPrefs.edit();
            outerFragment.prefsEditor.putBoolean("position", true);
            outerFragment.prefsEditor.commit();
        } else {
            // Same panel params as the on branch, with rule verb 9 instead of 11.
            RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            linearParams1.addRule(9, -1);
            RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // The content now sits RIGHT_OF the function panel, mirroring the on branch.
            linearParams2.addRule(RelativeLayout.RIGHT_OF, R.id.home_layout_functionLl);
            RelativeLayout.LayoutParams linearParams3 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    UiUtils.dipToPx(80));
            linearParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            outerFragment.rootLayout.removeAllViews();
            outerFragment.rootLayout.addView(outerFragment.functionLayout, linearParams1);
            outerFragment.rootLayout.addView(outerFragment.contentLayout, linearParams2);
            outerFragment.rootLayout.addView(outerFragment.bottomLayout, linearParams3);
            outerFragment.prefsEditor = outerFragment.sidebarPrefs.edit();
            // False is also the default both fragments use when the key is absent, so a fresh
            // install behaves like this branch.
            outerFragment.prefsEditor.putBoolean("position", false);
            outerFragment.prefsEditor.commit();
        }

    }
}
