/*
 * Shows each saved address as a row with the recipient's name and phone, a comma-joined province,
 * city, county and detail line, a default checkbox, and edit and delete actions. getInitView
 * reuses the ViewHolder stored in a recycled row's tag and fills it from the AddressInfo at that
 * position. It sends checkbox, edit and delete events to the OnAddressInfoListener along with the
 * row position.
 */
package com.fenberex.app.fm.adapter.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.adapter.DCbaseAdapter;
import com.fenberex.app.fm.adapter.address.impl.OnAddressInfoListener;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.utils.apputil.LogUtil;
import com.rey.material.widget.CheckBox;

import java.util.List;

public class UserAllAddressAdapterr extends DCbaseAdapter<AddressInfo> {
	/**
	 * Points to the holder of whichever row was bound last and is reassigned on every getInitView
	 * call.
	 */
	private ViewHolder viewHolder = null;
	private OnAddressInfoListener listener;
	public UserAllAddressAdapterr(List<AddressInfo> mlist, Context mcontext, OnAddressInfoListener listener) {
		super(mlist, mcontext);
		this.listener = listener;
	}

	@Override
	public View getInitView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mlayoutinflater.inflate(R.layout.anchor_act_detial_giftdetial_address_item, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Tags the checkbox with its row position so code that only has the view can find the row.
		viewHolder.checkBox.setTag(position);
		AddressInfo addressInfo = mlist.get(position);
		
		viewHolder.nameTv.setText(addressInfo.getRecipientsName()+"   "+addressInfo.getRecipientsMobile());
		String address = addressInfo.getProvinceName()+","+addressInfo.getCityName()+","+addressInfo.getCountryName()
				+","+addressInfo.getDetail();
		viewHolder.addressTv.setText(address);
		
		// Clearing the listener before setChecked stops a recycled row's old listener from firing
		// with the previous position while the new state is set.
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		// An idDefault of 1 marks the default address: its box shows checked and is disabled so it
		// can't be unchecked, and every other row stays checkable.
		if (addressInfo.getIdDefault() == 1) {
			viewHolder.checkBox.setChecked(true);
			viewHolder.checkBox.setEnabled(false);
		} else {
			viewHolder.checkBox.setChecked(false);
			viewHolder.checkBox.setEnabled(true);
		}
		viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				LogUtil.getLogutil().i("--" + isChecked);
				// Only a change to checked is reported, so unchecking a box never reaches the
				// listener.
				if(isChecked)
					listener.onCheckBox(buttonView, position);
			}
		});
		viewHolder.editTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onEditTextView(v, position);
			}
		});
		viewHolder.clearTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onCleanTextView(v, position);
			}
		});

		return convertView;
	}

	public class ViewHolder {
		public TextView nameTv;
		public TextView addressTv;
		public CheckBox checkBox;
		public TextView editTv;
		public TextView clearTv;

		public ViewHolder(View mview) {
			nameTv = (TextView) mview.findViewById(R.id.detial_one_name);
			addressTv = (TextView) mview.findViewById(R.id.detial_one_address);
			checkBox = (CheckBox) mview.findViewById(R.id.detial_one_checkbox);
			editTv = (TextView) mview.findViewById(R.id.detial_one_editaddress);
			clearTv = (TextView) mview.findViewById(R.id.detial_one_deleteaddress);
		}
	}
}
