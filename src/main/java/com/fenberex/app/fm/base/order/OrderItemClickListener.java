/*
 * Holds one order and, on click, passes it to the adapter's mark-handled callback; with no action
 * listener set the click is ignored.
 */
package com.fenberex.app.fm.base.order;

import android.view.View;

import com.fenberex.app.fm.bean.order.OrderList;

class OrderItemClickListener implements View.OnClickListener{

	final OrderAdapter owner;
	final OrderList order;
	
	OrderItemClickListener(OrderAdapter adapter,OrderList order){
		this.owner = adapter;
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		if(owner.listener!=null){
			owner.listener.onMarkHandled(order);
		}
	}

}
