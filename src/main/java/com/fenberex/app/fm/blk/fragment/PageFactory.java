/*
 * Creates each top-level page for indices 0 to 4 once and caches it, so later calls with the same
 * index get the same fragment instance. Any other index returns null, and that null is cached too.
 */
package com.fenberex.app.fm.blk.fragment;

import java.util.HashMap;

public class PageFactory {
	private static HashMap<Integer, LoadingFragment> cache = new HashMap<Integer, LoadingFragment>();
	public static LoadingFragment getPage(int index){
		LoadingFragment fragment = cache.get(index);
		if (fragment == null) {
			switch (index) {
			case 0:
				fragment = new SettingFragment();
				break;
			case 1:
				fragment = new SysRoadInfoFragment();
				break;
			case 2:
				fragment = new AttentionRoadFragment();
				break;
			case 3:
				fragment = new MessageListFragment();
				break;
			case 4:
				fragment = new NoticeFragment();
				break;
			}
			cache.put(index, fragment);
		}

		return fragment;
	}
	
}
