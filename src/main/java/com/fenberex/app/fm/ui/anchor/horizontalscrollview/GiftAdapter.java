/*
 * Shows one page of gift entries in a grid: each cell has an icon, a price label in gold coins,
 * and a click target. The constructor copies at most ten presents, the page chosen by index, from
 * the full list. getView inflates or recycles a cell and sizes it from the item width and height.
 * It then binds the present and attaches a GiftClickListener. That listener passes the tapped
 * present to the OnGiftSelectListener given to the constructor.
 */
package com.fenberex.app.fm.ui.anchor.horizontalscrollview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.present.PresentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *	礼物列表adapter
 */
public class GiftAdapter extends BaseAdapter {
	private Context context;
	private List<PresentInfo> presents;
	/**
	 * Overall width and height that getView divides to size each icon and label; they are never
	 * changed after construction.
	 */
	private int itemWidth,itemHeight;
	OnGiftSelectListener listener;
	private PackageManager packageManager;
	
	/**
	 * The page is copied into a new list, so later changes to the caller's list do not reach this
	 * adapter.
	 */
	public GiftAdapter(Context context, List<PresentInfo> presents, int index, int width,
			int height, OnGiftSelectListener listener) {
		this.context = context;
		this.itemWidth = width;
		this.itemHeight = height;
		this.packageManager = context.getPackageManager();
		this.listener = listener;
		this.presents = new ArrayList<PresentInfo>();
		// 每页10个礼物
		int i = index*10;
		// For index 2 and 25 presents, i runs from 20 to 24 and the page holds 5 items; an index
		// past the end leaves the page empty.
		int size = i + 10;
		for (; i < presents.size() && i < size; i++) {
			this.presents.add(presents.get(i));
		}
	}
	
	@Override
	public int getCount() {
		return presents.size();
	}

	@Override
	public Object getItem(int position) {
		return presents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		PresentInfo info = presents.get(position);
		GiftViewHolder gridHolder;
		// A null view means a new cell. Its child views are looked up once and kept in the tag,
		// and recycled cells read them back from there.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.anchor_act_liveroom_gift_item, null);
			gridHolder = new GiftViewHolder(this);
			gridHolder.icon = (ImageView) view.findViewById(R.id.gift_one_image);
			gridHolder.numView = (TextView) view.findViewById(R.id.gift_one_num);
			gridHolder.container = (LinearLayout) view.findViewById(R.id.gift_one_linearLayout);
			view.setTag(gridHolder);
		}else {
			gridHolder = (GiftViewHolder) view.getTag();
		}
		// Sizes are set on every bind, so recycled cells get them too. With itemWidth 560 and
		// itemHeight 460, integer division gives an icon of 100 by 40.
		gridHolder.icon.setLayoutParams(new LinearLayout.LayoutParams((itemWidth-60)/5,(itemHeight-60)/10));
		gridHolder.numView.setLayoutParams(new LinearLayout.LayoutParams((itemWidth-60)/5,LinearLayout.LayoutParams.WRAP_CONTENT));
		gridHolder.icon.setImageURI(Uri.parse(info.getIcon()));
		gridHolder.numView.setText(info.getDenseNum()+"金币");
		// A new listener is made on every bind, so a recycled cell reports the present it now
		// shows, not an earlier one.
		gridHolder.container.setOnClickListener(new GiftClickListener(this, info));
		return view;
	}

}
