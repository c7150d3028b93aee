/*
 * Called with the request row view whose status area was tapped.
 */
package com.fenberex.app.fm.blk.adapter;

import android.view.View;

public interface RequestClickCallback {
	public void onRequestClick(View view);
}
