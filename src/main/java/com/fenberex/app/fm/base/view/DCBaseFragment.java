/*
 * Base fragment that builds its view only once and hands the same view back whenever the
 * fragment's view is recreated. On that first creation only, it runs initView, initListener and
 * setData in that order. doing() runs on every onStart.
 */
package com.fenberex.app.fm.base.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description :Fragment基类
 *
 */
public abstract class DCBaseFragment extends Fragment{
    /**TAG.*/
	protected static final String TAG = DCBaseFragment.class.getSimpleName();
	/**Activity.*/
    protected Activity mActivity;
    /**view.*/
    protected View view;
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cached view must be detached from its previous parent first, because Android throws
		// when a view that still has a parent is added to a new container.
		if(view != null) {
			ViewGroup p = (ViewGroup) view.getParent();
			if(p != null){
				p.removeView(view);
			}
		} else {
			mActivity = getActivity();
			view = initView(inflater, container, savedInstanceState);
			initListener();
			setData();
		}
		return view;
	}
    
    @Override
	public void onStart() {
		super.onStart();
		doing();
	}
    public abstract void doing();
    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	public abstract void setData();
	public abstract void initListener();
	public void fragmentShowed() {
	
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
}
