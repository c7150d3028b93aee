/*
 * Base class for fragments whose root view is a LoadingPager. onCreateView wraps this fragment in
 * a LoadingPagerAdapter. Every onStart shows the pager and then calls the subclass's initData.
 * Subclasses supply the content view, the load result and the data setup.
 */
package com.fenberex.app.fm.blk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.blk.widget.LoadingPager;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;

import com.fenberex.app.fm.utils.apputil.UiUtils;
import library.view.BaseFragment;

public abstract class LoadingFragment extends BaseFragment{

	
	private LoadingPager loadingPager;
	


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		loadingPager = new LoadingPagerAdapter(this,UiUtils.getContext());
		return loadingPager;
	}
	
	
	
	@Override
	public void onStart() {
		super.onStart();
		reloadPage();
	}
	
	
	public void reloadPage(){
		// Until onCreateView has built the pager, a call here does nothing, so initData is not
		// run.
		if (loadingPager != null) {
			loadingPager.show();
			initData();
		}
	}



	protected abstract void initData();
	
	protected abstract View createContentView();
	
	protected abstract LoadResult getLoadResult();
	
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
}
