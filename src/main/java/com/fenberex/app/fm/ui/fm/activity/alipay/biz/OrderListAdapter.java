/*
 * Adapts a list of RechargeList rows to the order list, one item per row showing time, amount and
 * a status label. getView reuses recycled item views through a ViewHolder kept in each view's tag.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;

import java.util.List;

/**
 * 账单Adapter
 *
 */

public class OrderListAdapter extends BaseAdapter{
    private List<RechargeList>  rechargeListList;
    private Context context;
    private LayoutInflater inflater;


    /**
     * The list reference is kept as given, so getCount and getView read whatever it holds when the
     * list asks.
     */
    public OrderListAdapter(List<RechargeList> rechargeListList, Context context) {
        this.rechargeListList = rechargeListList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return rechargeListList.size();
    }

    @Override
    public Object getItem(int position) {
        return rechargeListList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a new view is inflated and searched with findViewById. A recycled view already
        // carries its holder in its tag, so those lookups are skipped.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.order_list_item, null);
            holder.order_time = (TextView)convertView.findViewById(R.id.order_time);
            holder.order_account = (TextView)convertView.findViewById(R.id.order_account);
            holder.order_status = (TextView)convertView.findViewById(R.id.order_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        RechargeList rechargeList = rechargeListList.get(position);

        holder.order_time.setText(rechargeList.getCreateTime());
        // The amount is shown after a fixed label and a space.
        holder.order_account.setText("充值 " + rechargeList.getTotalMoney());
        String status = null ;
        // Status codes "0", "1" and "2" map to failed, in progress and succeeded labels. Any other
        // code leaves status null, which the TextView shows as empty text.
        if(rechargeList.getOrderStatus().equals("0")) {
            status = "支付失败";
        } else if(rechargeList.getOrderStatus().equals("1")) {
            status = "支付中";
        } else if(rechargeList.getOrderStatus().equals("2")) {
            status = "支付成功";
        }

        holder.order_status.setText(status);



        return convertView;
    }

    class ViewHolder {
        TextView order_account;
        TextView order_status;
        TextView order_time;
    }
}
