/*
 * Holds the buttons of one row's swipe menu in insertion order, which is the order
 * SwipeMenuListView lays them out.
 */
package com.fenberex.app.fm.blk.widget.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单，由SwipeMenuCreator加入按钮
 */
public class SwipeMenu {

	private List<SwipeMenuItem> menuItems = new ArrayList<SwipeMenuItem>();

	public void addMenuItem(SwipeMenuItem item) {
		menuItems.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return menuItems;
	}
}
