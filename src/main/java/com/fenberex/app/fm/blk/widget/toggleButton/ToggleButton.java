/*
 * A self-drawn switch that listens to its own clicks. A click, toggleOn or toggleOff stores the
 * state, redraws and notifies the listener, even when the state did not change. onDraw paints a
 * pill-shaped track with a white knob at the right end when on and the left end when off.
 */
package com.fenberex.app.fm.blk.widget.toggleButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换，开为黄色底、滑块在右，关为灰色底、滑块在左
 */
public class ToggleButton extends View implements View.OnClickListener {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private boolean on;

	private OnToggleChanged listener;

	public interface OnToggleChanged {
		void onToggle(boolean on);
	}

	public ToggleButton(Context context) {
		this(context, null);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public void setOnToggleChanged(OnToggleChanged listener) {
		this.listener = listener;
	}

	public void toggleOn() {
		setToggle(true);
	}

	public void toggleOff() {
		setToggle(false);
	}

	@Override
	public void onClick(View v) {
		setToggle(!on);
	}

	/**
	 * Programmatic toggleOn and toggleOff fire onToggle too, so setting the state from inside
	 * onToggle calls it again.
	 */
	private void setToggle(boolean on) {
		this.on = on;
		invalidate();
		if (listener != null) {
			listener.onToggle(on);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A radius of half the height gives round ends, and the knob is 2 px smaller to leave a
		// rim. A 40 px tall view gives radius 20 and a knob of 18 centred at x 20 or at width
		// minus 20.
		float radius = getHeight() / 2f;
		paint.setColor(on ? Color.rgb(0xFD, 0xCA, 0x2E) : Color.LTGRAY);
		canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(on ? getWidth() - radius : radius, radius, radius - 2, paint);
	}
}
