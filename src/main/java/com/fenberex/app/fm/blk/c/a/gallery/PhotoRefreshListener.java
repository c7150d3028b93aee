/*
 * Answers both pull gestures of the photo layout by posting a message with a one-second delay to a
 * new handler. Load-more goes to LoadMoreHandler and refresh goes to RefreshHandler, and each
 * handler holds the layout so it can report completion.
 */
package com.fenberex.app.fm.blk.c.a.gallery;

import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout.OnRefreshListener;

class PhotoRefreshListener implements OnRefreshListener{
	 
	final PersonalPhotoFragment fragment;
	 
	PhotoRefreshListener(PersonalPhotoFragment pff) {
		  fragment = pff;
	  }
	
	  @Override
	  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		  LoadMoreHandler loadHandler = new LoadMoreHandler(this,pullToRefreshLayout);
		  loadHandler.sendEmptyMessageDelayed(0, 1000);
		  
	  }
	
	  @Override
	  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		  RefreshHandler refreshHandler = new RefreshHandler(this,pullToRefreshLayout);
		  refreshHandler.sendEmptyMessageDelayed(0, 1000);
	  }
	 }
