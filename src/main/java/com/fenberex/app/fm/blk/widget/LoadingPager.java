/*
 * Runs the subclass's load() on each show(). On the first successful result it adds the subclass's
 * content view, filling the frame, during a later main-thread pass.
 */
package com.fenberex.app.fm.blk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 加载页：load()成功后显示由createLoadedView()创建的内容视图
 */
public abstract class LoadingPager extends FrameLayout {

	public enum LoadResult {
		SUCCEED
	}

	private boolean loaded;

	public LoadingPager(Context context) {
		super(context);
	}

	/**
	 * 加载并显示结果，内容视图只创建一次，且在主线程的下一轮创建（此时fragment的initData已执行）；
	 * 这一轮之前页面已被换下（加载页已移出）时不再创建
	 */
	public void show() {
		// load() runs on every call, but only the first SUCCEED schedules the content view.
		if (load() == LoadResult.SUCCEED && !loaded) {
			loaded = true;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					// A null parent means the pager was detached before the posted task ran. The
					// view is then skipped, and because loaded stays true, it is never retried.
					if (getParent() != null) {
						addView(createLoadedView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					}
				}
			});
		}
	}

	public abstract LoadResult load();

	public abstract View createLoadedView();
}
