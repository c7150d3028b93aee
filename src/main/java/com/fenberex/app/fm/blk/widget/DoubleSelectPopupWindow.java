/*
 * Shows a focusable, full-width popup with two text options whose labels come from the ITEMS row
 * chosen by mode. Both options report to the same click listener supplied by the caller.
 */
package com.fenberex.app.fm.blk.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;

/**
 * 底部的二选一弹窗：模式0选择性别，模式1选择头像来源
 */
public class DoubleSelectPopupWindow extends PopupWindow {

	/**
	 * The row index is the constructor's mode: 0 gives the first pair and 1 the second. Any other
	 * mode throws ArrayIndexOutOfBoundsException when the labels are set.
	 */
	private static final String[][] ITEMS = { { "男", "女" }, { "拍照", "从相册选择" } };

	public DoubleSelectPopupWindow(Context context, int mode, View.OnClickListener listener) {
		super(LayoutInflater.from(context).inflate(R.layout.popupwindow_double_select, null),
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		TextView first = (TextView) getContentView().findViewById(R.id.popupwindows_firstTv);
		TextView second = (TextView) getContentView().findViewById(R.id.popupwindows_secondTv);
		first.setText(ITEMS[mode][0]);
		second.setText(ITEMS[mode][1]);
		first.setOnClickListener(listener);
		second.setOnClickListener(listener);
		setOutsideTouchable(true);
		// Outside touches dismiss the popup only when a background drawable is set, and color 0
		// keeps that background transparent.
		setBackgroundDrawable(new ColorDrawable(0));
	}
}
