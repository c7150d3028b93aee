/*
 * Looks up a row's name text, address text, default checkbox, edit control and delete control by
 * id once. The adapter can then reuse them each time the row view is recycled instead of searching
 * again.
 */
package com.fenberex.app.fm.base.address;

import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.rey.material.widget.CheckBox;

public class AddressViewHolder {
	
	public TextView nameView;
	public TextView addressView;
	public CheckBox defaultCheckBox;
	public TextView editButton;
	public TextView deleteButton;
	
	final AddressAdapter owner;
	
	public AddressViewHolder(AddressAdapter adapter, View view) {
		this.owner = adapter;
		
		nameView = (TextView) view
				.findViewById(R.id.detial_one_name);
		addressView = (TextView) view
				.findViewById(R.id.detial_one_address);
		defaultCheckBox = (CheckBox) view
				.findViewById(R.id.detial_one_checkbox);
		editButton = (TextView) view
				.findViewById(R.id.detial_one_editaddress);
		deleteButton = (TextView) view
				.findViewById(R.id.detial_one_deleteaddress);
		
	}
}
