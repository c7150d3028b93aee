/*
 * Handles a click on the header's untreated tab. It gives that tab the com_font_yellow colour and
 * the treated tab com_font_black, then reports the click. With no action listener set, neither
 * colours nor callback change.
 */
package com.fenberex.app.fm.base.order;

import android.view.View;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.utils.apputil.UiUtils;

class OrderUntreatedClickListener implements View.OnClickListener{

	final OrderAdapter owner;
	final OrderViewHolder holder;
	
	OrderUntreatedClickListener(OrderAdapter adapter,OrderViewHolder holder){
		this.owner = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v) {
		if(owner.listener!=null){
			holder.untreatedTab.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow));
			holder.treatedTab.setTextColor(UiUtils.getColorRes(R.color.com_font_black));
			owner.listener.onItemUntreaed(v);
		}
	}
}
