/*
 * A plain View with only the context constructor and no drawing of its own.
 */
package com.welberix.app.dc.view.floating;

import android.content.Context;
import android.view.View;

/**
 * 浮动图标视图
 */
public class FloatingTipView extends View {

	public FloatingTipView(Context context) {
		super(context);
	}
}
