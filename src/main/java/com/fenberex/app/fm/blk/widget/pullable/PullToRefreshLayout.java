/*
 * Watches every gesture passing through the layout without consuming it. On finger-up it converts
 * the vertical travel to dp, and past 60 dp it calls onRefresh or onLoadMore once, provided the
 * first child cannot scroll further in that direction. The refreshing and loading flags block
 * repeat calls until the caller reports completion through refreshFinish or loadmoreFinish.
 */
package com.fenberex.app.fm.blk.widget.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 下拉刷新、上拉加载更多的布局：内容视图（第一个子视图）已在顶部时下拉刷新，已到底部时上拉加载
 */
public class PullToRefreshLayout extends RelativeLayout {

	/** 刷新或加载成功 */
	public static final int SUCCEED = 0;

	/** 刷新或加载失败 */
	public static final int FAIL = 1;

	/** 触发刷新或加载的拖动距离（dp） */
	private static final int PULL_DISTANCE = 60;

	private OnRefreshListener listener;

	private float downY;

	private boolean refreshing;

	private boolean loading;

	public interface OnRefreshListener {

		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	public PullToRefreshLayout(Context context) {
		super(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null && getChildCount() > 0) {
			// Dividing by density gives dp, and positive means a downward drag. A 200 px drag on a
			// density-2.0 screen is 100 dp, which clears the threshold.
			float distance = (ev.getY() - downY) / getResources().getDisplayMetrics().density;
			View content = getChildAt(0);
			// canScrollVertically(-1) being false means the content is at its top; otherwise a
			// downward drag just scrolls it.
			if (distance > PULL_DISTANCE && !refreshing && !content.canScrollVertically(-1)) {
				refreshing = true;
				listener.onRefresh(this);
			} else if (distance < -PULL_DISTANCE && !loading && !content.canScrollVertically(1)) {
				loading = true;
				listener.onLoadMore(this);
			}
		}
		// The event is always passed on, so children still receive the whole gesture.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 刷新结束
	 * @param refreshResult SUCCEED或FAIL
	 */
	public void refreshFinish(int refreshResult) {
		// Clearing the flag lets the next qualifying pull trigger onRefresh again.
		refreshing = false;
	}

	/**
	 * 加载结束
	 * @param refreshResult SUCCEED或FAIL
	 */
	public void loadmoreFinish(int refreshResult) {
		// Clearing the flag lets the next qualifying push trigger onLoadMore again.
		loading = false;
	}
}
