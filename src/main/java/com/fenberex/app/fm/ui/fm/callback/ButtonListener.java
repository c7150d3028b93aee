package com.fenberex.app.fm.ui.fm.callback;

/**
 * Single-method callback; implementers decide what to do with the text handed back.
 */
public interface ButtonListener {
	/**
	 * 返回当前的按钮内容
	 * @param text 按钮内容
	 */
	public void getButton(String text);
}
