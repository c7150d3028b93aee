/*
 * A SimpleDraweeView subclass that only adds a constructor taking a Context, passed straight to
 * the parent.
 */
package com.fenberex.app.fm.utils.tools.imageview;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 用Fresco加载网络图片的ImageView
 */
public class FrescoImageView extends SimpleDraweeView {

	public FrescoImageView(Context context) {
		super(context);
	}
}
