/*
 * Lists recharge orders in a RecyclerView, one row each showing time, amount, payment type and
 * status. createOrderHolder inflates a row and wraps it in a RechargeOrderViewHolder. bindOrder
 * fills that holder from the order at the given position.
 */
package com.fenberex.app.fm.ui.fm.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.recharge.RechargeOrderList;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeOrderAdapter extends RecyclerView.Adapter {
	
	private List<RechargeOrderList> orders;
	
	public RechargeOrderAdapter(ArrayList<RechargeOrderList> list){
		orders = list;
	}
	
	@Override
	public int getItemCount() {
		// Reports zero rows when StringUtils.isEmpty judges the list empty, instead of calling
		// size on it.
		return StringUtils.isEmpty(orders)?0:orders.size();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderHolder(parent, viewType);
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createOrderHolder is the only place holders are made, and it
		// makes only this type.
		bindOrder((RechargeOrderViewHolder) holder, position);
	}
	
	public void bindOrder(RechargeOrderViewHolder orderHolder, int position) {
		RechargeOrderList order=orders.get(position);
		// An order that StringUtils.isEmpty judges empty leaves the row's views untouched.
		if(!StringUtils.isEmpty(order)){
			orderHolder.timeView.setText(order.getCreateTime());
			orderHolder.moneyView.setText(order.getTotalMoney()+"元");
			orderHolder.typeView.setText("支付宝");
			// Status codes other than 0, 1 and 2 keep this empty string, which clears any text
			// left from an earlier binding.
			String status = "";
			switch (order.getOrderStatus()){
			case 0: status = "待支付"; break;
			case 1: status = "处理中"; break;
			case 2: status = "已完成"; break;
			}
			orderHolder.statusView.setText(status);
		}
	}
    
    public RechargeOrderViewHolder createOrderHolder(ViewGroup parent, int viewType) {
    	// The parent is passed with attachToRoot false, so the row gets layout params from the
    	// RecyclerView but is attached by the RecyclerView itself.
    	View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fm_item_recharge_order, parent, false);
        return new RechargeOrderViewHolder(this,v);
    }

}
