/*
 * Holds the views of one order row, looking them up by id once according to the view type it is
 * built with. Type 1 finds only the two header tab buttons. Any other type finds the prize image,
 * the title, the time, the claim and send controls, and two empty-state labels.
 */
package com.fenberex.app.fm.base.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rey.material.widget.Button;

public class OrderViewHolder extends RecyclerView.ViewHolder {

	// header
	public int viewType;
	/**
	 * Hides the inherited RecyclerView.ViewHolder itemView field of the same name; both hold the
	 * same view.
	 */
	public View itemView;
	public Button untreatedTab, treatedTab;
	// item
	public SimpleDraweeView prizeImage;
	public TextView titleView, timeView, claimButton, sendButton,noTreatedLabel,noUntreatedLabel;

	public OrderViewHolder(View itemView, int viewType) {
		super(itemView);
		this.viewType = viewType;
		this.itemView = itemView;
		// The fields of the other type stay null, so callers must only touch fields that match
		// viewType.
		if (viewType == 1) {
			untreatedTab = (Button) itemView.findViewById(R.id.order_com_untreated);
			treatedTab = (Button) itemView.findViewById(R.id.order_com_treaed);
			
		} else {
			prizeImage = (SimpleDraweeView) itemView.findViewById(R.id.order_com_logn);
			titleView = (TextView) itemView.findViewById(R.id.order_com_title);
			timeView = (TextView) itemView.findViewById(R.id.order_com_time);
			
			claimButton = (TextView) itemView.findViewById(R.id.order_com_get);
			sendButton = (TextView) itemView.findViewById(R.id.order_com_song);

			noTreatedLabel = (TextView) itemView.findViewById(R.id.order_com_noTreated);
			
			noUntreatedLabel = (TextView) itemView.findViewById(R.id.order_com_noUntreated);
		}
	}
}
