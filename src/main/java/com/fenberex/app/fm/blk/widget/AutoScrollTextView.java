/*
 * Single-line text view that loops its text as a marquee once init and startScroll are called.
 */
package com.fenberex.app.fm.blk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 单行循环滚动的公告文字
 */
public class AutoScrollTextView extends TextView {

	public AutoScrollTextView(Context context) {
		super(context);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设为单行、超出屏幕宽度时跑马灯滚动
	 */
	public void init(WindowManager windowManager) {
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A repeat limit of -1 makes the marquee loop forever.
		setMarqueeRepeatLimit(-1);
		setMaxWidth(windowManager.getDefaultDisplay().getWidth());
	}

	public void startScroll() {
		// The marquee runs only while the view is selected.
		setSelected(true);
	}
}
