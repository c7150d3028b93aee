/*
 * Returns a copy of the text in which one range is drawn at an absolute pixel size.
 */
package com.fenberex.app.fm.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * 文字样式工具
 */
public class SpanTextUtil {

	/**
	 * 把start到end之间的文字设为size像素大小，其余不变
	 */
	public static CharSequence resize(String text, int start, int end, int size) {
		SpannableString span = new SpannableString(text);
		// The end index is exclusive, so resize("12分", 0, 2, 30) enlarges only "12".
		// EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge at the normal size. An
		// out-of-range index throws.
		span.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
}
