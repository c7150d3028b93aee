/*
 * Holds one row's position and, on click, passes the clicked view and that position to the
 * adapter's action listener as an edit.
 */
package com.fenberex.app.fm.base.address;

import android.view.View;

class AddressEditListener implements View.OnClickListener{

		final int position;
		final AddressAdapter owner;
		
		AddressEditListener(AddressAdapter adapter, int position) {
			this.owner = adapter;
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			owner.listener.onEditClick(v, position);
		}
}
