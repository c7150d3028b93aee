/*
 * Binds recharge order records into fm_item_recharge_order rows. Each row shows the creation time,
 * the total money with a 元 suffix, a fixed payment type label, and a status text derived from the
 * numeric order status. The list may be null, and it then counts as empty.
 */
package com.fenberex.app.fm.ui.fm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.recharge.RechargeOrderList;
import com.fenberex.app.fm.utils.tools.IsNullUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录适配器
 */

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    /**
     * Stored without copying, so later changes to the caller's list show up after the adapter is
     * notified.
     */
    private List<RechargeOrderList> infoList;

    public RechargeAdapter(ArrayList<RechargeOrderList> infoList){
        this.infoList = infoList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the XML layout params of the row
        // root.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fm_item_recharge_order,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeOrderList orderInfo = infoList.get(position);
        // A null entry skips binding, so a recycled holder keeps the text of the row it showed
        // before.
        if(!IsNullUtils.isNull(orderInfo)){
            holder.timeTv.setText(orderInfo.getCreateTime());
            // The amount is joined with the suffix as a string, so a total of 50 shows as 50元.
            holder.moneyTv.setText(orderInfo.getTotalMoney()+"元");
            // The payment type label is the same for every order, whatever the record holds.
            holder.typeTv.setText("支付宝");

            // Only status codes 0, 1 and 2 have labels; any other code, such as 3, leaves the
            // status text empty.
            String status = "";
            switch (orderInfo.getOrderStatus()){
                case 0:
                    status = "待支付";
                    break;
                case 1:
                    status = "处理中";
                    break;
                case 2:
                    status = "已完成";
                    break;
            }
            holder.statusTv.setText(status);
        }
    }

    @Override
    public int getItemCount() {
        return IsNullUtils.isNull(infoList)?0:infoList.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView timeTv;
        TextView moneyTv;
        TextView typeTv;
        TextView statusTv;

        public ViewHolder(View itemView) {
            super(itemView);
            timeTv = (TextView) itemView.findViewById(R.id.recharge_one_time);
            moneyTv = (TextView) itemView.findViewById(R.id.recharge_one_money);
            typeTv = (TextView) itemView.findViewById(R.id.recharge_one_type);
            statusTv = (TextView) itemView.findViewById(R.id.recharge_one_status);
        }
    }

}
