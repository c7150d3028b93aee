/*
 * Lists the three row actions the address list reports, each given the view and row position.
 */
package com.fenberex.app.fm.base.address.addressaction;

import android.view.View;

public interface AddressActionListener {
	public void onCheckChanged(View view, int position);
	public void onEditClick(View view, int position);
	public void onDeleteClick(View view, int position);
}
