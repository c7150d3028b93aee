/*
 * Connects a pull-to-refresh frame and a RecyclerView to one callback. The constructor styles a
 * StoreHouseHeader, tunes the frame and registers this object as the frame's refresh handler, as a
 * UI handler and as the list's scroll listener. A pull that starts a refresh is passed to
 * onRefresh. When scrolling stops with the last item visible and no load is flagged, onReachEnd
 * fires, so callers set loading while a page is fetched to keep the end from being reported again.
 * autoRefresh starts a refresh from code after 300 ms.
 */
package com.fenberex.app.fm.utils.refresh;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.city.RecyclerRefreshCallback;
import com.fenberex.app.fm.utils.city.RefreshListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 为RecyclerView添加下拉刷新的支持，当RecyclerView滚动到底部时，通知回调加载更多数据
 * 使用该类，最好确保Activity中包含有PtrFrameLayout
 */
public class RecyclerRefreshHandler extends RecyclerView.OnScrollListener implements RefreshListener {

	// 下拉刷新头部
	private StoreHouseHeader header;
	/**
	 * Package-private so that DelayedRefresh can reach the frame.
	 */
	PtrFrameLayout ptrFrame;
	// 回调接口
	private RecyclerRefreshCallback listener;

	/**
	 * Counts header resets; whether the count is odd or even picks the header's text and scale.
	 */
	private int toggleCount = 0;
	/**
	 * Index of the last visible item, -1 until the first scroll callback.
	 */
	private int lastVisiblePosition = -1;
	private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
	/**
	 * Set by the caller while a page loads; while it is true, reaching the end is not reported.
	 */
	private boolean loading;

	public RecyclerRefreshHandler(PtrFrameLayout ptrFrame,
			RecyclerView mRecyclerView, RecyclerRefreshCallback listener) {
		// 自定义的下拉刷新头部
		this.listener = listener;
		// The header is built from the current activity on ActivityStack, so an activity must be
		// on the stack.
		header = new StoreHouseHeader(UiUtils.getCurrentActivity());
		header.setPadding(0, UiUtils.dipToPx(30), 0, 0);
		header.initWithStringArray(R.array.storehouse);
		header.setBackgroundColor(Color.BLACK);
		this.ptrFrame = ptrFrame;
		// Resistance 1.7 makes the header move more slowly than the finger, and a refresh triggers
		// once the pull reaches 1.2 times the header height.
		this.ptrFrame.setResistance(1.7f);
		this.ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		// Closing the header takes 1500 ms; 200 ms is the frame's other close duration.
		this.ptrFrame.setDurationToCloseHeader(1500);
		this.ptrFrame.setDurationToClose(200);
		this.ptrFrame.setHeaderView(header);
		// The header is added as a UI handler so that it animates with the pull.
		this.ptrFrame.addPtrUIHandler(header);
		this.ptrFrame.setKeepHeaderWhenRefresh(true);
		// False means the refresh starts on release, not as soon as the threshold is crossed.
		this.ptrFrame.setPullToRefresh(false);
		this.ptrFrame.setPtrHandler(this);
		this.ptrFrame.addPtrUIHandler(this);
		if (mRecyclerView != null) {
			// A null list is allowed; then only pull refresh works and onReachEnd never fires.
			mRecyclerView.setOnScrollListener(this);
		}
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
	}

	/**
	 * 下拉刷新
	 * 
	 * @param frame
	 */
	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		if (listener != null) {
			listener.onRefresh(frame);
		}
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isHeader, byte what,
			PtrIndicator mPtrIndicator) {

	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {
		// 交替切换头部显示的内容和大小
		toggleCount++;
		// Even counts show the storehouse text at full scale and odd counts the akta text at half
		// scale, so the look alternates on every reset; the first reset makes the count 1 and
		// switches to akta.
		if (toggleCount % 2 == 0) {
			header.setScale(1f);
			header.initWithStringArray(R.array.storehouse);
		} else {
			header.setScale(0.5f);
			header.initWithStringArray(R.array.akta);
		}

	}

	/**
	 * 检测是否是可刷新状态（View在最顶部）
	 */
	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Passes this.header, the StoreHouseHeader, not the header parameter; a refresh is allowed
		// only when the content cannot scroll further up.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, this.header);
	}

	/**
	 * 列表滚动状态监听
	 * 
	 * @param recyclerView
	 * @param newState
	 */
	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// The cast below requires the list to use a LinearLayoutManager or a subclass of it.
		super.onScrollStateChanged(recyclerView, newState);
		// 获取最后可见Item的position
		lastVisiblePosition = ((LinearLayoutManager) recyclerView
				.getLayoutManager()).findLastVisibleItemPosition();
		// Despite the variable's name, this holds the total item count of the layout manager.
		int visibleItemCount = recyclerView.getLayoutManager().getItemCount();

		if (listener != null && !loading && newState == RecyclerView.SCROLL_STATE_IDLE) {
			// Fires when the last visible index is the final one: with 20 items, position 19 gives
			// 19 + 1 >= 20. Because only the idle state is checked, a fling reports once, when it
			// stops.
			if ((lastVisiblePosition + 1) >= visibleItemCount) {

				listener.onReachEnd(recyclerView, newState);
			}
		}
	}

	/**
	 * 列表滚动监听
	 * 
	 * @param recyclerView
	 * @param dx
	 * @param dy
	 */
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		lastVisiblePosition = ((LinearLayoutManager) recyclerView
				.getLayoutManager()).findLastVisibleItemPosition();

	}

	public void autoRefresh(boolean atOnce) {

		// The refresh is posted to run 300 ms later through DelayedRefresh, so this returns before
		// the refresh starts.
		this.ptrFrame.postDelayed(new DelayedRefresh(RecyclerRefreshHandler.this,
				atOnce), 300);
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		
	}

}
