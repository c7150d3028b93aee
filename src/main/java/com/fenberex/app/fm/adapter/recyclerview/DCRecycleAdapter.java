/*
 * Base RecyclerView adapter that puts one header at position 0 ahead of the list, so list index
 * equals position minus one. View type 1 is the header and 2 is an item. Subclasses create holders
 * by type and bind them with the item, which is null for the header.
 */
package com.fenberex.app.fm.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenberex.app.fm.utils.apputil.LogUtil;
import com.fenberex.app.fm.utils.tools.IsNullUtils;

import java.util.List;

/**     
 * 文件名：DCRecycleAdapter.java   
 *     
 */
public abstract class DCRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public List<T> list;
	private int count = -1;

	public DCRecycleAdapter(List<T> mlist) {
		this.list = mlist;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		LogUtil.getLogutil().i(i + "   onCreateViewHolder");
		return getViewHolder(viewGroup, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder recycleVH, int position) {
		LogUtil.getLogutil().i("onBindViewHolder:" + position);
		T castBean = null;
		// position 0 is the header; list items start at 1
		if (position > 0) {
			castBean = list.get(position - 1);
		}
		onBindViewHolderr(recycleVH, getItemViewType(position), castBean);
	}

	@Override
	public int getItemViewType(int position) {
		LogUtil.getLogutil().i("getItemViewType:" + position);
		return position == 0 ? 1 : 2;
	}

	@Override
	public int getItemCount() {
		// Counts the header plus each item, so three items give 4. When IsNullUtils reports the
		// list null, only the header is counted.
		return IsNullUtils.isNull(list) ? 1 : list.size() + 1;
	}

	public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i);

	public abstract void onBindViewHolderr(RecyclerView.ViewHolder recycleVH, int i, T castbean);
}
