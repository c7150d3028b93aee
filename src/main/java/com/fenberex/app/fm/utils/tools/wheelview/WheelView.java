/*
 * A vertical picker that draws a list of strings around a middle row and selects the row that
 * settles there. All motion is one pixel offset: dragging changes it directly, a fling or a snap
 * animates it through a Scroller stepped each frame by scrollTask, and a finished fling is always
 * followed by a snap. onItemScrolled fires whenever the middle index changes during motion, and
 * onItemSelected fires once a snap settles or setDefault is called. stopScroll must run before the
 * offset is set directly, or a pending frame would overwrite it.
 */
package com.fenberex.app.fm.utils.tools.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;

/**
 * 滚轮选择控件：竖直排列的一列文字，中间一项为选中项。
 * 可拖动、惯性滑动，停下后对齐到最近的一项并回调{@link WheelItemListener#onItemSelected}。
 */
public class WheelView extends View {
	/** 同时显示的项数（奇数） */
	private static final int VISIBLE_ITEMS = 5;
	private static final int COLOR_SELECTED = Color.BLACK;
	private static final int COLOR_NORMAL = 0xFF999999;
	private static final int COLOR_LINE = 0xFFDDDDDD;

	/**
	 * Owned copy of the caller's list; it is never null, but it may be empty.
	 */
	private ArrayList<String> data = new ArrayList<String>();
	/** 滚动距离，0为第一项在中间，itemHeight * i 为第i项在中间 */
	private int offset;
	/** 上次回调的中间项 */
	private int current = -1;
	/**
	 * 2.5 times the text size; e.g. 16sp at density 2 gives 32px of text and 80px rows.
	 */
	private int itemHeight;

	private Paint textPaint;
	private Paint linePaint;
	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private int minFling;
	private int maxFling;
	private float lastY;
	private float downY;
	private boolean dragging;
	private boolean flinging;
	private boolean scrolling;

	private WheelItemListener listener;

	/** 惯性滑动和对齐的动画 */
	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			// Guards against a frame already posted when stopScroll cleared the flag.
			if (!scrolling) {
				return;
			}
			scroller.computeScrollOffset();
			offset = scroller.getCurrY();
			notifyScrolled();
			invalidate();
			if (scroller.isFinished()) {
				scrolling = false;
				if (flinging) {
					flinging = false;
					// A fling stops at any pixel, so it is followed by a 200ms snap to the nearest
					// row, whose end then reports the selection.
					snap(nearestIndex());
				} else {
					notifySelected();
				}
			} else {
				postOnAnimation(this);
			}
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
				getResources().getDisplayMetrics());
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		linePaint = new Paint();
		linePaint.setColor(COLOR_LINE);
		// At least 1px; e.g. 32px text gives 2px lines.
		linePaint.setStrokeWidth(Math.max(1, textSize / 16));
		itemHeight = (int) (textSize * 2.5f);
		scroller = new Scroller(context);
		ViewConfiguration config = ViewConfiguration.get(context);
		touchSlop = config.getScaledTouchSlop();
		minFling = config.getScaledMinimumFlingVelocity();
		maxFling = config.getScaledMaximumFlingVelocity();
	}

	/**
	 * 设置数据，选中项不超出新数据的范围
	 */
	public void setData(ArrayList<String> list) {
		// Stops any animation so an old frame cannot move the offset past the new data.
		stopScroll();
		data = new ArrayList<String>();
		if (list != null) {
			data.addAll(list);
		}
		// Keeps the nearest row but clamps it to the new size: with 80px rows, offset 560 (row 7)
		// over three items becomes row 2, offset 160. Empty data gives row 0 with current -1. No
		// listener is called.
		int index = Math.max(0, Math.min(nearestIndex(), data.size() - 1));
		offset = index * itemHeight;
		current = data.isEmpty() ? -1 : index;
		// The measured width depends on the longest text.
		requestLayout();
		invalidate();
	}

	/**
	 * 直接选中第index项（不滚动），并回调选中
	 */
	public void setDefault(int index) {
		if (index < 0 || index >= data.size()) {
			return;
		}
		stopScroll();
		offset = index * itemHeight;
		// Setting current here stops the next scroll callback from reporting the same row again.
		current = index;
		invalidate();
		notifySelected();
	}

	public void setOnSelectListener(WheelItemListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float maxWidth = 0;
		for (String text : data) {
			maxWidth = Math.max(maxWidth, textPaint.measureText(text));
		}
		// One row height is added as side margin beyond the widest text.
		int width = (int) maxWidth + itemHeight + getPaddingLeft() + getPaddingRight();
		int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Centre of the padded content area; the two lines drawn next frame the middle row.
		float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
		float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
		float half = itemHeight / 2f;
		canvas.drawLine(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half, linePaint);
		canvas.drawLine(getPaddingLeft(), centerY + half, getWidth() - getPaddingRight(), centerY + half, linePaint);
		if (data.isEmpty()) {
			return;
		}
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Shifts the baseline so the text is centred vertically on the row's y.
		float baseline = -(fm.ascent + fm.descent) / 2f;
		int middle = offset / itemHeight;
		// Rows per half view plus two for partly visible rows: a height of 400 with 80px rows
		// gives 4, so rows middle−4 to middle+4 are tried.
		int range = getHeight() / itemHeight / 2 + 2;
		for (int i = middle - range; i <= middle + range; i++) {
			if (i < 0 || i >= data.size()) {
				continue;
			}
			float y = centerY + i * itemHeight - offset;
			float distance = Math.abs(y - centerY) / itemHeight;
			textPaint.setColor(distance < 0.5f ? COLOR_SELECTED : COLOR_NORMAL);
			// 离中间越远越淡
			textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance * 0.3f)));
			canvas.drawText(data.get(i), centerX, y + baseline, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (data.isEmpty()) {
			// With no items, touches are not consumed and pass on to other views.
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			stopScroll();
			// Keeps a scrolling parent from taking the gesture away.
			getParent().requestDisallowInterceptTouchEvent(true);
			lastY = event.getY();
			downY = lastY;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves within touchSlop count as a tap, not a drag.
			if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
				dragging = true;
			}
			if (dragging) {
				// Moving the finger up makes lastY exceed the new y, which raises the offset
				// toward later rows, clamped to [0, maxOffset].
				offset = clamp(offset + (int) (lastY - event.getY()));
				lastY = event.getY();
				notifyScrolled();
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				velocityTracker.computeCurrentVelocity(1000, maxFling);
				int velocity = (int) velocityTracker.getYVelocity();
				if (Math.abs(velocity) > minFling) {
					// Velocity is in pixels per second, capped at maxFling and negated because an
					// upward swipe is negative but must raise the offset.
					fling(-velocity);
				} else {
					snap(nearestIndex());
				}
			} else {
				// 点击上下的项，滚到该项
				float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
				// Maps the tap to a row: offset 160 with a tap 80px below centre gives (160+80)/80
				// = row 3.
				int index = Math.round((offset + event.getY() - centerY) / itemHeight);
				snap(Math.max(0, Math.min(index, data.size() - 1)));
			}
			recycleTracker();
			break;
		case MotionEvent.ACTION_CANCEL:
			snap(nearestIndex());
			recycleTracker();
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the posted frames once the view leaves the window.
		stopScroll();
		super.onDetachedFromWindow();
	}

	private void fling(int velocity) {
		flinging = true;
		// The Scroller keeps the fling within 0 and maxOffset.
		scroller.fling(0, offset, 0, velocity, 0, 0, 0, maxOffset());
		startScroll();
	}

	/** 滚到第index项并回调选中 */
	private void snap(int index) {
		flinging = false;
		int target = index * itemHeight;
		// Already aligned, so the selection is reported at once with no animation.
		if (target == offset) {
			current = index;
			notifySelected();
			return;
		}
		scroller.startScroll(0, offset, 0, target - offset, 200);
		startScroll();
	}

	private void startScroll() {
		scrolling = true;
		// Removes any pending frame so only one scrollTask runs at a time.
		removeCallbacks(scrollTask);
		postOnAnimation(scrollTask);
	}

	private void stopScroll() {
		scrolling = false;
		flinging = false;
		removeCallbacks(scrollTask);
		if (!scroller.isFinished()) {
			scroller.forceFinished(true);
		}
	}

	private void recycleTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	private int nearestIndex() {
		// Rounds half up: with 80px rows, offset 119 gives row 1 and 120 gives row 2.
		return Math.round(offset / (float) itemHeight);
	}

	private int maxOffset() {
		// Zero for one item or for none.
		return Math.max(0, data.size() - 1) * itemHeight;
	}

	private int clamp(int value) {
		return Math.max(0, Math.min(value, maxOffset()));
	}

	private void notifyScrolled() {
		int index = Math.max(0, Math.min(nearestIndex(), data.size() - 1));
		// Reports only when the middle row changes, e.g. when the offset crosses 120 with 80px
		// rows.
		if (index != current && !data.isEmpty()) {
			current = index;
			if (listener != null) {
				listener.onItemScrolled(index, data.get(index));
			}
		}
	}

	private void notifySelected() {
		int index = nearestIndex();
		// Fires even if the row did not change.
		if (listener != null && index >= 0 && index < data.size()) {
			listener.onItemSelected(index, data.get(index));
		}
	}
}
