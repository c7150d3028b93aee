/*
 * Forwards a checkbox change to the adapter's action listener, together with the row position it
 * was built for, only when the box becomes checked; an uncheck is just logged.
 */
package com.fenberex.app.fm.base.address;

import android.widget.CompoundButton;

import com.fenberex.app.fm.utils.apputil.Logger;

class AddressCheckListener implements CompoundButton.OnCheckedChangeListener{

	final int position;
		final AddressAdapter owner;
		
		AddressCheckListener(AddressAdapter adapter, int position) {
			this.owner = adapter;
			this.position = position;
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			Logger.getInstance().info("--"+isChecked);
			if (isChecked) {
				owner.listener.onCheckChanged(buttonView, position);
			}
		}
	
}
