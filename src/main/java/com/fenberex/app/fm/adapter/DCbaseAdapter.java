/*
 * Base list adapter that keeps the item list, a context and one inflater built from that context,
 * and passes every getView call to the subclass's getInitView. An empty list reports a count of 0,
 * and getItem then returns null.
 */
package com.fenberex.app.fm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class DCbaseAdapter<T> extends BaseAdapter {
	public List<T> mlist;
	public Context mcontext;
	public LayoutInflater mlayoutinflater;
	
	public DCbaseAdapter(List<T> mlist, Context mcontext) {
		this.mlist = mlist;
		this.mcontext = mcontext;
		mlayoutinflater = LayoutInflater.from(mcontext);
	}
	
    @Override
    public int getCount() {
        return !mlist.isEmpty() && mlist.size()>0 ? mlist.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return !mlist.isEmpty() && mlist.size()>0 ? mlist.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getInitView(position, convertView, parent);
    }
    
    public abstract View getInitView(int position, View convertView,ViewGroup parent);
}
