/*
 * Bridges a LoadingFragment into LoadingPager by forwarding the pager's load step to getLoadResult
 * and its content view to createContentView.
 */
package com.fenberex.app.fm.blk.fragment;

import android.content.Context;
import android.view.View;

import com.fenberex.app.fm.blk.widget.LoadingPager;

class LoadingPagerAdapter extends LoadingPager{

	final LoadingFragment page;
	
	LoadingPagerAdapter(LoadingFragment page, Context context){
		super(context);
		this.page = page;
	}
	
	@Override
	public LoadResult load() {
		return page.getLoadResult();
	}

	@Override
	public View createLoadedView() {
		return page.createContentView();
	}

}
