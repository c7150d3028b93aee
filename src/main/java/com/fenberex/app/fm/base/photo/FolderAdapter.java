/*
 * Lists image folders for a picker. Each row shows a folder's first image as a cover, along with
 * its name, its image count and a mark when selected. Rows are recycled through a holder kept as
 * the view tag. setFolders swaps the whole list and asks the list view to redraw.
 */
package com.fenberex.app.fm.base.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.headpic.ImageFloder;
import com.fenberex.app.fm.utils.tools.ImageLoader;

import java.util.List;

public class FolderAdapter extends BaseAdapter {

	private Context context;
	private List<ImageFloder> folders;

	public FolderAdapter(Context context, List<ImageFloder> folders) {
		this.context = context;
		this.folders = folders;
	}

	public ImageFloder getFolder(int i) {
		return folders.get(i);
	}

	public void setFolders(List<ImageFloder> folders) {
		this.folders = folders;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The folder list must be non-null; an empty one gives no rows.
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return getFolder(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FolderViewHolder holder = null;
		if (convertView == null) {
			// Inflated with no parent, so the layout params on the item layout's root are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.photo_file_list_item, null);
			holder = new FolderViewHolder();
			holder.selectedMark = (ImageView) convertView.findViewById(R.id.id_dir_choose);
			holder.cover = (ImageView) convertView.findViewById(R.id.id_dir_item_image);
			holder.nameView = (TextView) convertView.findViewById(R.id.id_dir_item_name);
			holder.countView = (TextView) convertView.findViewById(R.id.id_dir_item_count);
			convertView.setTag(holder);
		} else {
			holder = (FolderViewHolder) convertView.getTag();
		}
		// The loader is fetched with the same arguments on every bind, and the cover comes from
		// the folder's first image path.
		ImageLoader.getInstance(3, ImageLoader.Type.LIFO).loadImage(folders.get(position).getFirstImagePath(), holder.cover);
		holder.nameView.setText(folders.get(position).getName());
		holder.countView.setText(folders.get(position).getCount() + "张");
		// INVISIBLE keeps the mark's space, so a row's layout is the same whether selected or not.
		if (folders.get(position).isSelected()) {
			holder.selectedMark.setVisibility(View.VISIBLE);
		} else {
			holder.selectedMark.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

}
