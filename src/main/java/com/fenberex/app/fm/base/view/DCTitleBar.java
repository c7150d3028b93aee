/*
 * Builds a horizontal title bar in code: a logo image that stays hidden until setLogo, a title
 * that takes the free width, and a right-hand area for action views. Sizes given in dp go through
 * UiUtils.dipToPx. The bar is at least 48dp tall with 10dp side padding. The setters change these
 * child views in place, and setRightViewSize switches the right area from wrap-content to a
 * weighted width.
 */
package com.fenberex.app.fm.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 标题栏：左侧Logo（默认点击关闭页面）、标题文字、右侧视图区
 */
public class DCTitleBar extends LinearLayout {
	private final ImageView logoView;
	private final TextView titleTextView;
	private final LinearLayout rightLayout;

	public DCTitleBar(final Activity activity) {
		super(activity);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.titlebar_bg));
		setPadding(UiUtils.dipToPx(10), 0, UiUtils.dipToPx(10), 0);
		setMinimumHeight(UiUtils.dipToPx(48));
		logoView = new ImageView(activity);
		logoView.setVisibility(View.GONE);
		// By default a logo tap finishes the host activity; setLogoOnClickListener replaces this.
		logoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		titleTextView = new TextView(activity);
		titleTextView.setTextColor(Color.WHITE);
		titleTextView.setTextSize(18);
		titleTextView.setGravity(Gravity.CENTER);
		addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		rightLayout = new LinearLayout(activity);
		rightLayout.setGravity(Gravity.CENTER_VERTICAL);
		addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setTitleText(String text) {
		titleTextView.setText(text);
	}

	public void setTitleTextBold(boolean bold) {
		titleTextView.getPaint().setFakeBoldText(bold);
	}

	public void setTitleTextColor(int color) {
		titleTextView.setTextColor(color);
	}

	/** 单位为sp */
	public void setTitleTextSize(int size) {
		titleTextView.setTextSize(size);
	}

	public void setLogo(int resId) {
		logoView.setImageResource(resId);
		logoView.setVisibility(View.VISIBLE);
	}

	/** 宽高单位为dp */
	public void setLogoSize(int width, int height) {
		setViewSize(logoView, width, height);
	}

	public ImageView getLogoView() {
		return logoView;
	}

	public void setLogoOnClickListener(View.OnClickListener listener) {
		logoView.setOnClickListener(listener);
	}

	public void setTitleGravity(int horizontal, int vertical) {
		// Both values are OR-ed into one gravity flag, e.g. Gravity.LEFT with
		// Gravity.CENTER_VERTICAL.
		titleTextView.setGravity(horizontal | vertical);
	}

	public void addRightView(View view) {
		rightLayout.addView(view);
	}

	public void clearRightView() {
		rightLayout.removeAllViews();
	}

	public void addActionView(View view) {
		// Index 0 places the view before those already in the right area, while addRightView
		// appends at the end.
		rightLayout.addView(view, 0);
	}

	/**
	 * 右侧视图区的宽高，按份算：宽与标题（1份）分标题栏余下的宽度，高为标题栏48dp的height/4；
	 * 区里的视图占满这块
	 */
	public void setRightViewSize(int width, int height) {
		LayoutParams params = (LayoutParams) rightLayout.getLayoutParams();
		params.width = 0;
		params.weight = width;
		// Integer math multiplies before dividing. For example, if dipToPx(48) returns 144, a
		// height of 3 gives 144 * 3 / 4 = 108px.
		params.height = UiUtils.dipToPx(48) * height / 4;
		rightLayout.setLayoutParams(params);
		// Only views already added get the equal weighted params; views added later keep their
		// own.
		for (int i = 0; i < rightLayout.getChildCount(); i++) {
			rightLayout.getChildAt(i).setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	/**
	 * Needs the view to already have layout params, which logoView has once it is added to the
	 * bar.
	 */
	private static void setViewSize(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = UiUtils.dipToPx(width);
		params.height = UiUtils.dipToPx(height);
		view.setLayoutParams(params);
	}
}
