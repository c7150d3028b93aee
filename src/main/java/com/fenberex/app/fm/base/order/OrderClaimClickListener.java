/*
 * Holds one order and, on click, hands it to the adapter's claim callback, ignoring the click when
 * no action listener is set.
 */
package com.fenberex.app.fm.base.order;

import android.view.View;

import com.fenberex.app.fm.bean.order.OrderList;

class OrderClaimClickListener implements View.OnClickListener{

	final OrderAdapter owner;
	final OrderList order;
	
	OrderClaimClickListener(OrderAdapter adapter,OrderList order){
		this.owner = adapter;
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		if(owner.listener!=null){
			owner.listener.onClaim(order);
		}
	}

}
