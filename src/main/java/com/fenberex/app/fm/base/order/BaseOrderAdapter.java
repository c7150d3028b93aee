/*
 * Lays out a RecyclerView list whose position 0 is always a header and whose later positions show
 * the list items shifted by one. Subclasses build a holder for view type 1, the header, or type 2,
 * an item, and then fill it with the matching data.
 */
package com.fenberex.app.fm.base.order;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.tools.StringUtils;

import java.util.List;

public abstract class BaseOrderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public List<T> items;
	private int selectedPosition = -1;
	
	public BaseOrderAdapter(List<T> items) {
		this.items = items;
	}

	// one extra slot at position 0 for the header
	@Override	
	public int getItemCount() {
		// An empty list still yields 1, the header alone; three items give 4.
		return StringUtils.isEmpty(items) ? 1 : items.size()+1;
	}	
	
	@Override	
	public int getItemViewType(int position) {	
		Logger.getInstance().info("getItemViewType:"+position);
		return (position==0) ? 1 : 2;
	}	
	

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parnet, int viewType) {
		Logger.getInstance().info(viewType + "   onCreateViewHolder");
		return createItemView(parnet,viewType);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {	
		Logger.getInstance().info("onBindViewHolder:"+position);
		// The header row is bound with a null item; position 3 binds items.get(2).
		T item = null;
		if(position>0){
			item = items.get(position-1);
		}
		bindItemView(holder,getItemViewType(position),item);
	}
		
	public abstract RecyclerView.ViewHolder createItemView(ViewGroup parnet, int viewType);
	
	public abstract void bindItemView(RecyclerView.ViewHolder holder,int viewType, T data);
}
