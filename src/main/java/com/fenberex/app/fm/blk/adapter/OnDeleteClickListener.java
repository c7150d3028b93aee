/*
 * Callback for row deletion. AttentionRoadAdapter passes it the whole row view.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

public interface OnDeleteClickListener {
	void onDeleteClick(View view);
}
