/*
 * Draws one bar per listener-count entry, with a date label, the count text and a progress bar
 * scaled against the largest count. maxTotal is recomputed whenever a list arrives through the
 * constructor or setRewardNums, and getView reads it to set each bar's maximum. Row 0 uses a
 * separate progress bar from the other rows.
 */
package com.fenberex.app.fm.blk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.bean.RewardNum;

import java.util.Iterator;
import java.util.List;

/**
 * 电台听众数量的adapter
 */
public class RewardNumAdapter extends BaseAdapter {

	//是否初始化 
	private boolean initialized = false;
	// 上下文
	private Context context;
	// 电台订阅数量集合
	private List<RewardNum> rewardNums;
	//最多人的听众时间的数量
	private int maxTotal=0;
	/**
	 * 构造方式
	 * 
	 * @param context
	 * @param rewardNums
	 */
	public RewardNumAdapter(Context context, List<RewardNum> rewardNums) {
		super();
		this.context = context;
		this.rewardNums = rewardNums;
		computeMaxTotal();

	}
	/**
	 * 计算订阅最高的人数
	 */
	public void computeMaxTotal(){
		maxTotal=0;
		if(rewardNums!=null){
			Iterator<RewardNum> it=rewardNums.iterator();
			while(it.hasNext()){
				RewardNum rn=it.next();
				int a=Integer.valueOf(rn.getTotalNum());
				maxTotal=a>maxTotal?a:maxTotal;
			}		
		}
	
				
	}

	/**
	 * 更新显示
	 * 
	 * @param rewardNums
	 */
	public void setRewardNums(List<RewardNum> rewardNums) {
		// Does not notify observers, so notifyDataSetChanged is needed for the rows to redraw.
		this.rewardNums = rewardNums;
		computeMaxTotal();
	}

	@Override
	public int getCount() {
		return null != rewardNums ? rewardNums.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null != rewardNums ? rewardNums.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup v) {
		RewardNumViewHolder holder;
		// getCount returns 0 for a null list, so this line runs only when a list is present.
		RewardNum rewardNum = rewardNums.get(position);
		if (null == convertView) {
			holder = new RewardNumViewHolder(this);
			
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_setting_date_list_rrb, null);

			holder.firstProgressBar = (ProgressBar) convertView.findViewById(R.id.fragment_setting_progressbar_date_first);
			holder.otherProgressBar = (ProgressBar) convertView.findViewById(R.id.fragment_setting_progressbar_date_other);
			holder.dateView = (TextView) convertView.findViewById(R.id.fragment_setting_textView_data);
			holder.numberView = (TextView) convertView.findViewById(R.id.fragment_setting_textView_number);
			convertView.setTag(holder);
		} else {
			holder = (RewardNumViewHolder) convertView.getTag();
		}

		holder.dateView.setText(rewardNum.getTime());
		holder.numberView.setText(rewardNum.getTotalNum());
		int n = Integer.valueOf(rewardNum.getTotalNum());
		if (0 == position) {
			holder.firstProgressBar.setVisibility(View.VISIBLE);
			holder.otherProgressBar.setVisibility(View.GONE);
			// A maximum of 0 gives no scale, so an empty bar out of 100 is shown instead.
			// Otherwise a count of 75 against a maximum of 120 fills 62.5 percent.
			if(maxTotal<=0){
				holder.firstProgressBar.setMax(100);
				holder.firstProgressBar.setProgress(0);
			}else{
				holder.firstProgressBar.setMax(maxTotal);
				holder.firstProgressBar.setProgress(n);
			}
			
		} else {
			holder.firstProgressBar.setVisibility(View.GONE);
			holder.otherProgressBar.setVisibility(View.VISIBLE);
			if(maxTotal<=0){
				holder.otherProgressBar.setMax(100);
				holder.otherProgressBar.setProgress(0);
			}else{
				holder.otherProgressBar.setMax(maxTotal);
				holder.otherProgressBar.setProgress(n);
			}
			
		}
		return convertView;
	}

}
