/*
 * Lists prize orders in a RecyclerView below a header that has untreated and treated tab buttons.
 * It builds a header or item holder from the base adapter's view type. At bind time it wires the
 * header tabs, and each row's action buttons, to an IOrderListener. The isUpdate flag decides how
 * rows bind: either a single processed action or separate get and send actions.
 */
package com.fenberex.app.fm.adapter.recyclerview;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.utils.apputil.FMUtils;

import java.util.List;

public class OrderAdapetr extends DCRecycleAdapter<OrderList> {

	/**
	 * Keeps only the most recently inflated view. Each holder gets its own view when it is
	 * created.
	 */
	private View mView = null;
	private boolean isUpdate = false;
	private IOrderListener iOrderListener;

	/**
	 * Row actions receive the bound order, while tab taps receive the tapped view.
	 */
	public interface IOrderListener {
		public void onButtonthreaed(OrderList orderList);

		public void onItemGetTV(OrderList orderList);

		public void onItemSendTV(OrderList orderList);

		public void onItemUntreaed(View mView);

		public void onItemtreaed(View mView);
	}

	public OrderAdapetr(List<OrderList> mlist, IOrderListener iOrderListener) {
		super(mlist);
		this.iOrderListener = iOrderListener;
	}

	@Override
	public OrderVH getViewHolder(ViewGroup viewGroup, int i) {
		OrderVH recycleVH = null;
		switch (i) {
		case 1:
			mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_recyclerview_header, null);
			// The header is given zero height so it takes no space, and its tab buttons are also
			// set to GONE when bound.
			mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
			recycleVH = new OrderVH(mView, i);
			break;
		case 2:
			mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_untreted_item, null);
			mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			recycleVH = new OrderVH(mView, i);
			break;
		}
		return recycleVH;
	}

	@Override
	public void onBindViewHolderr(RecyclerView.ViewHolder recycleVH, final int i, final OrderList orderList) {
		final OrderVH recycleVHH = (OrderVH) recycleVH;
		switch (i) {
		case 1:
			// Each tab tap turns itself yellow and the other tab black, then notifies the
			// listener. Nothing happens when no listener is set.
			recycleVHH.untreaed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (iOrderListener != null) {
						
						recycleVHH.untreaed.setTextColor(FMUtils.getColor(R.color.com_font_yellow));
						recycleVHH.treaed.setTextColor(FMUtils.getColor(R.color.com_font_black));
						iOrderListener.onItemUntreaed(v);
					}

				}
			});
			recycleVHH.treaed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (iOrderListener != null) {
						recycleVHH.treaed.setTextColor(FMUtils.getColor(R.color.com_font_yellow));
						recycleVHH.untreaed.setTextColor(FMUtils.getColor(R.color.com_font_black));
						iOrderListener.onItemtreaed(v);
					}
				}
			});
			recycleVHH.untreaed.setVisibility(View.GONE);
			recycleVHH.treaed.setVisibility(View.GONE);
			break;
		case 2:	
			// In update mode the get button is hidden and the send button triggers
			// onButtonthreaed. Otherwise both buttons are shown with their own labels. Listeners
			// are set again on every bind so a recycled holder reports its current order, not the
			// one it held before.
			if (isUpdate) {
				recycleVHH.getTV.setVisibility(View.GONE);
				recycleVHH.sendTV.setText("已处理");
				recycleVHH.sendTV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (iOrderListener != null) {
							iOrderListener.onButtonthreaed(orderList);
						}
					}
				});
				
			} else {
				recycleVHH.getTV.setVisibility(View.VISIBLE);
				recycleVHH.getTV.setText("去领取");
				recycleVHH.sendTV.setText("送小主");
				recycleVHH.getTV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (iOrderListener != null) {
							iOrderListener.onItemGetTV(orderList);
						}
					}
				});
				recycleVHH.sendTV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (iOrderListener != null) {
							iOrderListener.onItemSendTV(orderList);
						}
					}
				});
			}
			recycleVHH.titleTV.setText(orderList.getPrizeName());
			recycleVHH.timeTV.setText(orderList.getOrderTime());
			recycleVHH.LeftIV.setImageURI(Uri.parse(orderList.getIcon()));// 中奖图片
			break;
		}
	}

	/**
	 * Changes only how rows bind from now on. Rows already on screen keep their labels and actions
	 * until they are rebound.
	 */
	public void setUpdate(boolean isupate) {
		this.isUpdate = isupate;
	}
}
