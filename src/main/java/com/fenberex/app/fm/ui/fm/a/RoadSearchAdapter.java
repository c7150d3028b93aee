/*
 * Lists road names in a plain list view. getCount reads the size of the list given to the
 * constructor, which must therefore be non-null. getView recycles rows through a RoadViewHolder
 * and sets each row's text to the road name at that position.
 */
package com.fenberex.app.fm.ui.fm.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.ui.fm.activity.searchroad.AllRoad;

import java.util.List;

public class RoadSearchAdapter extends BaseAdapter {

	private List<AllRoad> roads;
	private LayoutInflater inflater;
	
	public RoadSearchAdapter(List<AllRoad> list, Context context){
		roads=list;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return roads.size();
	}

	@Override
	public Object getItem(int index) {
		return null;
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View view, ViewGroup group) {
		RoadViewHolder holder;
		// A new row is inflated and its text view stored in the tag. Recycled rows read the stored
		// view back, so the lookup happens once per row.
		if (view == null) {
			holder = new RoadViewHolder();
			view = inflater.inflate(R.layout.road_search_list, null);
			holder.nameView = (TextView)view.findViewById(R.id.road_search_listText);
            view.setTag(holder);
        } else {
        	holder = (RoadViewHolder)view.getTag();
        }
		holder.nameView.setText(roads.get(index).getRoadName());
		return view;
	}

}
