// Small replacement of the outside library rey material (not the library's code), written from
// the app's callers: a platform Button with applyStyle.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {

	public Button(Context context) {
		super(context);
	}

	public Button(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Button(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** Applies the text size, text color and background that the style resource defines. */
	public void applyStyle(int resId) {
		TextView.applyStyle(this, resId);
	}
}
