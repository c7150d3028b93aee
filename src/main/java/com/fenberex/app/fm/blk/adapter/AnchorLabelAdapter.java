/*
 * Grid adapter for anchor tags. Each cell shows one entry of allLabels and shows its check icon
 * only when selectedLabels contains that label. Cells reuse inflated views through an
 * AnchorLabelViewHolder kept in each view's tag.
 */
package com.fenberex.app.fm.blk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import library.util.ActivityChecker;

import java.util.List;

/**
 * 主播标签的的网格视图适配器
 * 
 */
public class AnchorLabelAdapter extends BaseAdapter{
	
	private Activity context;
	
	//标签列表，所有的标签列表，和被选中的标签列表
	private List<String> allLabels,selectedLabels;
	
	//LayoutInflater对象
	private LayoutInflater inflater;

	//构造
	public AnchorLabelAdapter(Activity context,List<String> allLabels,List<String> selectedLabels) {
		//初始化参数
		this.allLabels = allLabels;
		// The selection list is kept by reference, so changes its owner makes appear on the next
		// getView.
		this.selectedLabels = selectedLabels;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// The count follows allLabels only. Selected labels not in that list are never shown.
		return allLabels.size();
	}
	
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//当前item的ViewHolder
		AnchorLabelViewHolder holder;
		
		//初始化视图
		if(convertView == null){
			// On first use the row is inflated and its views are cached in the holder. Later calls
			// for recycled rows skip the findViewById lookups.
			holder = new AnchorLabelViewHolder();
			convertView = inflater.inflate(R.layout.textview_anchorlabel, null);
			holder.labelText = (TextView) convertView.findViewById(R.id.anchroel_tv);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.xuanzhong_Iv);
			
			//通过view的标签字段，保存数据对象
			convertView.setTag(holder);
		}else{
			holder = (AnchorLabelViewHolder) convertView.getTag();
		}
		
		//判断是否已经选过了主播标签
		if(!ActivityChecker.isEmpty(selectedLabels)){
			// The match is by string equality with the label at this position.
			if(selectedLabels.contains(allLabels.get(position))){
				holder.checkIcon.setVisibility(View.VISIBLE);
			}else{
				holder.checkIcon.setVisibility(View.GONE);
			}
		}else{
			holder.checkIcon.setVisibility(View.GONE);
		}
		
		//设置标签文本
		holder.labelText.setText(allLabels.get(position));
		
		return convertView;
	}
}
