/*
 * A horizontal shake animation whose sideways offset follows a sine of the animation time.
 */
package com.fenberex.app.fm.utils.tools.imageview;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 抖动动画：视图左右来回摆动，幅度为视图宽度的十分之一
 */
public class ShakeAnimation extends Animation {
	/**
	 * Stays 0 until setViewSize is called, so the animation moves nothing before then.
	 */
	private int width;

	public void setViewSize(int width, int height) {
		this.width = width;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// 整个动画摆动10次，结束时回到原位
		float offset = (float) Math.sin(interpolatedTime * Math.PI * 20) * width / 10;
		// For example, a width of 300 gives a swing of up to 30 pixels each way.
		t.getMatrix().setTranslate(offset, 0);
	}
}
