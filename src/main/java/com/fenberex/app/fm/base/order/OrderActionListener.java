package com.fenberex.app.fm.base.order;

import android.view.View;

import com.fenberex.app.fm.bean.order.OrderList;

/**
 * Receives per-order button actions and header tab switches from OrderAdapter.
 */
public interface OrderActionListener{
	
	public void onClaim(OrderList order);
	public void onSendToOwner(OrderList order);
	public void onMarkHandled(OrderList order);
	
	//tab
	public void onItemUntreaed(View v);
	public void onItemtreaed(View v);
}
