/*
 * Menu button handler on MainActivity that opens the drawer menu when it is closed and closes it
 * when it is open. It does nothing if either view is null.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;

/**
 * 菜单点击事件
 * 
 */
class ToggleClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	
	ToggleClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		if (mainActivity.drawerLayout != null && mainActivity.menuLayout != null) {
            if (!mainActivity.drawerLayout.isDrawerOpen(mainActivity.menuLayout)) {
            	mainActivity.drawerLayout.openDrawer(mainActivity.menuLayout);
            } else {
            	mainActivity.drawerLayout.closeDrawer(mainActivity.menuLayout);
            }
        }
	}
}
