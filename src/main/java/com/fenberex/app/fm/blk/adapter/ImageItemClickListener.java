/*
 * Forwards a thumbnail click to the grid adapter's ImageClickCallback. It passes the whole cell
 * view it was built with, not the clicked thumbnail.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

/**
 * 图像点击监听器
 */
class ImageItemClickListener implements View.OnClickListener {
	final ImageGridAdapter gridAdapter;
	final View itemView;

	ImageItemClickListener(ImageGridAdapter adapter, View view) {
		this.gridAdapter = adapter;
		this.itemView = view;
	}

	@Override
	public void onClick(View v) {
		this.gridAdapter.clickListener.onItemClick(this.itemView);
	}
}
