/*
 * A single-method callback that hands one String to whoever implements it.
 */
package com.fenberex.app.fm.ui.fm.impl;

public interface OnRadioButtonListener {
	void getButton(String str);
}
