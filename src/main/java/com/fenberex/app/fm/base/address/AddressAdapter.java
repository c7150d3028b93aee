/*
 * Binds each address entry into a recycled row. The row layout is inflated once, and its views are
 * cached in a holder stored as the row's tag. Each bind fills the name and phone text and the
 * comma-joined address, then sets the default checkbox. Checkbox, edit and delete events go
 * through small listener objects that carry the row position back to the action listener given at
 * construction.
 */
package com.fenberex.app.fm.base.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.ListAdapterBase;
import com.fenberex.app.fm.base.address.addressaction.AddressActionListener;
import com.fenberex.app.fm.bean.address.AddressInfo;

import java.util.List;

public class AddressAdapter extends ListAdapterBase<AddressInfo> {
	
	AddressActionListener listener;
	/**
	 * Kept as a field, so between calls it only holds the holder of the row bound last.
	 */
	private AddressViewHolder holder=null;
	
	public AddressAdapter(List<AddressInfo> items, Context context,AddressActionListener listener){
		super(items,context);
		this.listener=listener;
	}
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		if(convertView==null) {
			convertView = inflater.inflate(R.layout.anchor_act_detial_giftdetial_address_item, parent, false);
			holder=new AddressViewHolder(this, convertView);
			convertView.setTag(holder);
		}else {
			holder=(AddressViewHolder)convertView.getTag();
		}
		holder.defaultCheckBox.setTag(position);
		
		AddressInfo info=items.get(position);
		holder.nameView.setText(info.getRecipientsName()+"   "+info.getRecipientsMobile());
		String addressStr=info.getProvinceName()+","+info.getCityName()+","+info.getCountryName()+","+info.getDetail();
		holder.addressView.setText(addressStr);
		
		// Clearing the old listener first stops the setChecked calls below from firing a check
		// event with a recycled row's stale position.
		holder.defaultCheckBox.setOnCheckedChangeListener(null);
		// A value of 1 marks the default entry; its box is locked on so it cannot be unchecked
		// from the row.
		if(info.getIdDefault()==1){
			holder.defaultCheckBox.setChecked(true);
			holder.defaultCheckBox.setEnabled(false);
		}else{
			holder.defaultCheckBox.setChecked(false);
			holder.defaultCheckBox.setEnabled(true);
		}
		
		
		holder.defaultCheckBox.setOnCheckedChangeListener(new AddressCheckListener(this,position));
		
		holder.editButton.setOnClickListener(new AddressEditListener(this,position));
		holder.deleteButton.setOnClickListener(new AddressDeleteListener(this,position));
		
		return convertView;
	}
}
