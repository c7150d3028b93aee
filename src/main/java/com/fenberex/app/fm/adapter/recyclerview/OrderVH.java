/*
 * View holder for the order list that looks up either the header's two tab buttons or an item
 * row's image, texts and action views, depending on the view type passed in.
 */
package com.fenberex.app.fm.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rey.material.widget.Button;

public class OrderVH extends RecyclerView.ViewHolder {
	/**
	 * Holds the view type passed in at creation, not the adapter position.
	 */
	public int position;
	public View mView;
	public TextView getTV;
	public TextView sendTV;
	public TextView notreatedTV;
	public TextView noUntreatedTV;
	public TextView titleTV;
	public TextView timeTV;
	public SimpleDraweeView LeftIV;
	public Button untreaed;
	public Button treaed;

	public OrderVH(View itemView, int position) {
		super(itemView);
		this.position = position;
		mView = itemView;
		// Type 1 finds only the tab buttons and leaves the item fields null. Any other type does
		// the reverse, so binding code must use the fields that match the holder's type.
		if (position == 1) {
			untreaed = (Button) itemView.findViewById(R.id.order_com_untreated);
			treaed = (Button) itemView.findViewById(R.id.order_com_treaed);
		} else {
			LeftIV = (SimpleDraweeView) itemView.findViewById(R.id.order_com_logn);
			titleTV = (TextView) itemView.findViewById(R.id.order_com_title);
			timeTV = (TextView) itemView.findViewById(R.id.order_com_time);
			getTV = (TextView) itemView.findViewById(R.id.order_com_get);
			sendTV = (TextView) itemView.findViewById(R.id.order_com_song);
			notreatedTV = (TextView) itemView.findViewById(R.id.order_com_noTreated);
			noUntreatedTV = (TextView) itemView.findViewById(R.id.order_com_noUntreated);
		}
	}

}
