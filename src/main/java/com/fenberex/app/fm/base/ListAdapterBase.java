/*
 * Gives list adapters a shared base that holds the item list, the context and an inflater built
 * from that context. It answers count, item and id queries straight from the list, and hands each
 * row view to the subclass's getItemView.
 */
package com.fenberex.app.fm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListAdapterBase<T> extends BaseAdapter {
	
	public List<T> items;	
	public LayoutInflater inflater;
    public Context context;
	
	public ListAdapterBase(List<T> items, Context context) {
        super();
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

	public abstract View getItemView(int position, View convertView,
			ViewGroup parent);

	@Override
	public int getCount() {		
		// The list must be non-null; an empty list gives 0 rows.
		return (items.isEmpty() || items.size() <= 0) ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {		
		// The position is not range-checked here, so an index past the end throws from the list.
		return (items.isEmpty() || items.size() <= 0) ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}

	@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getItemView(position, convertView, parent);			
		}
}
