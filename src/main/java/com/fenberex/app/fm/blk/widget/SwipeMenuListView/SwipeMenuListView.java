/*
 * Wraps the caller's adapter so each row shows the item's own view, and the single open row also
 * shows buttons built from a fresh SwipeMenu filled by the creator. On finger-up, onTouchEvent
 * decides whether a horizontal swipe opens a row (left) or closes the menu (right), stores the
 * result in openPosition and re-renders the rows. A button click closes the menu and then reports
 * the row, the menu and the button index.
 */
package com.fenberex.app.fm.blk.widget.SwipeMenuListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 可侧滑的列表：向左滑动一行时在行尾显示SwipeMenuCreator创建的菜单，向右滑动收起，
 * 点击菜单按钮时回调OnMenuItemClickListener
 */
public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		void onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	private MenuAdapter menuAdapter;
	/** 显示菜单的行，-1为没有 */
	private int openPosition = -1;
	private float downX;
	private float downY;
	/**
	 * This is the row under the finger at ACTION_DOWN, or INVALID_POSITION when the press hit no
	 * row; an invalid press never opens or closes a menu.
	 */
	private int downPosition;

	public SwipeMenuListView(Context context) {
		super(context);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Every adapter is wrapped here, so onTouchEvent relies on setAdapter having run before
		// the first finger-up, when menuAdapter is used.
		menuAdapter = new MenuAdapter(adapter);
		super.setAdapter(menuAdapter);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			downPosition = pointToPosition((int) downX, (int) downY);
			break;
		case MotionEvent.ACTION_UP:
			float dx = ev.getX() - downX;
			// A swipe counts when horizontal travel beats an eighth of the list width (integer
			// division) and also beats vertical travel. On a 720 px list the limit is 90, so dx
			// -100 with dy 20 opens the row and dx -80 does nothing.
			if (Math.abs(dx) > getWidth() / 8 && Math.abs(dx) > Math.abs(ev.getY() - downY)
					&& downPosition != INVALID_POSITION) {
				// A left swipe opens the pressed row and replaces any other open row. A right
				// swipe on any row closes whatever is open.
				openPosition = dx < 0 ? downPosition : -1;
				menuAdapter.notifyDataSetChanged();
				// Turning the up event into a cancel keeps ListView from treating the swipe as an
				// item click.
				ev.setAction(MotionEvent.ACTION_CANCEL);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 每行是原来的视图加上行尾的菜单
	 */
	private class MenuAdapter extends BaseAdapter {

		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
			// Forwards change notices from the wrapped adapter so rows re-render when the caller's
			// data changes.
			adapter.registerDataSetObserver(new android.database.DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}
			});
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row container is built on each call, and the wrapped adapter gets null as
			// convertView, so rows are never recycled and a menu cannot appear on a reused row.
			LinearLayout row = new LinearLayout(getContext());
			View content = adapter.getView(position, null, row);
			// Zero width with weight 1 lets the content take whatever width the menu buttons
			// leave.
			row.addView(content, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			if (menuCreator != null && position == openPosition) {
				final SwipeMenu menu = new SwipeMenu();
				// The creator fills a new menu on each render of the open row; the listener
				// receives the menu instance behind the clicked button.
				menuCreator.create(menu);
				for (int i = 0; i < menu.getMenuItems().size(); i++) {
					SwipeMenuItem item = menu.getMenuItems().get(i);
					ImageView button = new ImageView(getContext());
					button.setBackgroundDrawable(item.getBackground());
					button.setImageResource(item.getIcon());
					button.setScaleType(ImageView.ScaleType.CENTER);
					final int index = i;
					button.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The row is closed before the callback, so a listener that changes
							// the data sees no open row.
							openPosition = -1;
							notifyDataSetChanged();
							if (menuItemClickListener != null) {
								menuItemClickListener.onMenuItemClick(position, menu, index);
							}
						}
					});
					row.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
				}
			}
			return row;
		}
	}
}
