// Small replacement of the outside library rey material (not the library's code), written from
// the app's callers: a platform TextView with applyStyle.
package com.rey.material.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

public class TextView extends android.widget.TextView {

	/** Read from a style by applyStyle; sorted by id, as obtainStyledAttributes expects. */
	private static final int[] STYLE_ATTRS = { android.R.attr.textSize,
			android.R.attr.textColor, android.R.attr.background };

	public TextView(Context context) {
		super(context);
	}

	public TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** Applies the text size, text color and background that the style resource defines. */
	public void applyStyle(int resId) {
		applyStyle(this, resId);
	}

	static void applyStyle(android.widget.TextView view, int resId) {
		TypedArray a = view.getContext().obtainStyledAttributes(resId, STYLE_ATTRS);
		try {
			if (a.hasValue(0)) {
				view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, view.getTextSize()));
			}
			if (a.hasValue(1)) {
				view.setTextColor(a.getColorStateList(1));
			}
			if (a.hasValue(2)) {
				view.setBackground(a.getDrawable(2));
			}
		} finally {
			a.recycle();
		}
	}
}
