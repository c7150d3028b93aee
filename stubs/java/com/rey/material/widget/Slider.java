// Small replacement of the outside library rey material (not the library's code), written from
// the app's callers: a slider on the platform SeekBar. Its position is the progress as a
// fraction 0..1 of the bar's range (android:max, android:min); its value is the progress itself.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Slider extends SeekBar {

	public interface OnPositionChangeListener {
		void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos,
				int oldValue, int newValue);
	}

	private OnPositionChangeListener positionListener;
	private int lastValue;

	public Slider(Context context) {
		super(context);
		init();
	}

	public Slider(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		lastValue = getProgress();
		setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				int old = lastValue;
				lastValue = progress;
				if (positionListener != null && old != progress) {
					positionListener.onPositionChanged(Slider.this, fromUser, positionOf(old),
							positionOf(progress), old, progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
	}

	public void setOnPositionChangeListener(OnPositionChangeListener listener) {
		positionListener = listener;
	}

	/** The current position, 0 at the start of the range and 1 at its end. */
	public float getPosition() {
		return positionOf(getProgress());
	}

	/** Moves the thumb to the given position (clamped to 0..1). */
	public void setPosition(float pos, boolean animation) {
		float p = Math.max(0f, Math.min(1f, pos));
		setProgress(getMin() + Math.round(p * (getMax() - getMin())), animation);
	}

	private float positionOf(int value) {
		int range = getMax() - getMin();
		return range <= 0 ? 0f : (value - getMin()) / (float) range;
	}
}
