/*
 * Shows orders under a header row with two tab buttons, and chooses each order row's buttons and
 * click handlers by the handled flag. When handled is set, a row shows one button that reports the
 * order as marked handled; otherwise it shows a claim button and a send button. Every click goes
 * through a small listener object holding this adapter and the order, and that object calls the
 * action listener given at construction.
 */
package com.fenberex.app.fm.base.order;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.order.OrderList;

import java.util.List;

public class OrderAdapter extends BaseOrderAdapter<OrderList> {
	
	OrderActionListener listener;
	private View headerView = null;
	/**
	 * Read at bind time, and setHandled does not notify, so a change only shows on rows bound
	 * afterwards.
	 */
	private boolean handled = false;
	
	public OrderAdapter(List<OrderList> items,OrderActionListener listener) {
		super(items);
		this.listener = listener;
	}

	@Override
	public void bindItemView(RecyclerView.ViewHolder holder, int viewType, OrderList data) {
		OrderViewHolder mholder = (OrderViewHolder) holder;
		OrderList order = null;
		switch (viewType) {
		case 1:// header
			mholder.untreatedTab.setOnClickListener(new OrderUntreatedClickListener(this,mholder));

			mholder.treatedTab.setOnClickListener(new OrderTreatedClickListener(this,mholder));
			
			// Both tabs are hidden right after their handlers are set, and hidden views take no
			// clicks.
			mholder.untreatedTab.setVisibility(View.GONE);
			mholder.treatedTab.setVisibility(View.GONE);
			break;
		
		case 2:// item
			order = data;
			if(handled){
				mholder.claimButton.setVisibility(View.GONE);
				mholder.sendButton.setText("已处理");
				mholder.sendButton.setOnClickListener(new OrderItemClickListener(this,order));
			}else{
				mholder.claimButton.setVisibility(View.VISIBLE);
				mholder.claimButton.setText("去领取");
				mholder.sendButton.setText("送小主");
				mholder.claimButton.setOnClickListener(new OrderClaimClickListener(this,order));
				mholder.sendButton.setOnClickListener(new OrderSendClickListener(this,order));
			}
			
			// Item rows are only bound for positions above 0, so order comes from the list here
			// and must be non-null.
			mholder.titleView.setText(order.getPrizeName());
			mholder.timeView.setText(order.getOrderTime());
			mholder.prizeImage.setImageURI(Uri.parse(order.getIcon()));
			break;
		default:
			break;
		}
	}
	
	public void setHandled(boolean handled){
		this.handled = handled;
	}


	@Override
	public RecyclerView.ViewHolder createItemView(ViewGroup parnet, int viewType) {
		return createHolder(parnet,viewType);
	}
	
	public OrderViewHolder createHolder(ViewGroup parnet, int viewType) {
		OrderViewHolder tempViewHolder = null;
		switch (viewType) {
		case 1:// header
			headerView = LayoutInflater.from(parnet.getContext()).inflate(R.layout.order_recyclerview_header, null);
			// The header gets zero height, so it takes no space in the list.
			headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));
			tempViewHolder = new OrderViewHolder(headerView,viewType);
			break;
		
		case 2:// item
			// The headerView field is reused for item rows too, so it holds whichever view was
			// inflated last.
			headerView = LayoutInflater.from(parnet.getContext()).inflate(R.layout.order_untreted_item, null);
			headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			tempViewHolder = new OrderViewHolder(headerView,viewType);
			break;
		default:
			break;
		}
		return tempViewHolder;
	}

}
