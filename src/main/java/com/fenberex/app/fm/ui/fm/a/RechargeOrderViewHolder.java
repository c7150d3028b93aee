/*
 * Keeps the four text views of one recharge-order row. They are looked up once from the row view
 * when it is built, and the adapter's bindOrder writes to them on every binding.
 */
package com.fenberex.app.fm.ui.fm.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;

public class RechargeOrderViewHolder extends RecyclerView.ViewHolder {
	final RechargeOrderAdapter adapter;
	TextView timeView;
	TextView moneyView;
	TextView typeView;
	TextView statusView;
	
	public RechargeOrderViewHolder(RechargeOrderAdapter adapter, View itemView){
		super(itemView);
		this.adapter=adapter;
		this.timeView = (TextView) itemView.findViewById(R.id.recharge_one_time);
		this.moneyView = (TextView) itemView.findViewById(R.id.recharge_one_money);
		this.typeView = (TextView) itemView.findViewById(R.id.recharge_one_type);
		this.statusView = (TextView) itemView.findViewById(R.id.recharge_one_status);
	}
}
