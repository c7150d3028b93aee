/*
 * Pages through its children sideways, one full width each, by scrolling the layout itself. A drag
 * past a tenth of the width is taken from the children, and on release a drag past a quarter of
 * the width turns one page.
 */
package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 *	横向分页的布局，每个子视图占一屏，左右滑动翻页
 */
public class ScrollLayout extends ViewGroup {
	private int currentScreen;
	private float downX;
	private OnPositionChangeListener dataLoadListener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 翻页时通知加载下一页的数据
	 */
	public void setOnScreenChangeListenerDataLoad(OnPositionChangeListener listener) {
		dataLoadListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			// Child i starts at i times the width; at width 400 the third child spans 800 to 1200.
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		}
		// Integer division: at width 400, only moves over 40 pixels from the down point are
		// intercepted.
		return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > getWidth() / 10;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (downX - event.getX() > getWidth() / 4) {
				snapToScreen(currentScreen + 1);
			} else if (event.getX() - downX > getWidth() / 4) {
				snapToScreen(currentScreen - 1);
			}
		}
		return true;
	}

	/**
	 * 翻到第whichScreen屏；到最后一屏时通知加载下一页
	 */
	public void snapToScreen(int whichScreen) {
		// With no children, min gives -1 and max lifts it to 0.
		currentScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		scrollTo(currentScreen * getWidth(), 0);
		// Fires on any snap to the last page, repeated ones included.
		if (currentScreen == getChildCount() - 1 && dataLoadListener != null) {
			dataLoadListener.onPositionChanged(currentScreen);
		}
	}
}
