/*
 * Forwards a delete-icon click to the adapter's deleteListener. It passes the row view captured at
 * bind time, not the clicked icon.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

/**
 * 删除关注道路的点击事件
 * 
 */
class DeleteRoadClickListener implements View.OnClickListener{

	final View itemView;
	final AttentionRoadAdapter adapter;
	
	DeleteRoadClickListener(AttentionRoadAdapter adapter,View itemView){
		this.adapter = adapter;
		this.itemView = itemView;
	}
	
	@Override
	public void onClick(View v) {
		adapter.deleteListener.onDeleteClick(itemView);
	}
}
