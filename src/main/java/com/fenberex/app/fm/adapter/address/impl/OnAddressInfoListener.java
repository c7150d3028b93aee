/*
 * Callbacks an address list uses to report a row's checkbox, edit or delete action with its
 * position.
 */
package com.fenberex.app.fm.adapter.address.impl;

import android.view.View;

/**     
 * 文件名：OnAddressInfoListener.java   
 *     
 */
public interface OnAddressInfoListener {
	public void onCheckBox(View checkView,int position);
	public void onEditTextView(View editView,int position);
	public void onCleanTextView(View cleanView,int position);
}
