package com.fenberex.app.fm.utils.tools.wheelview;

/**
 * 滚轮选择监听
 */
public interface WheelItemListener {

	/**
	 * 滚动停止，选中项确定
	 * 
	 * @param id 选中项下标
	 * @param text 选中项文字
	 */
	void onItemSelected(int id, String text);

	/**
	 * 滚动中，中间经过的项
	 * 
	 * @param id 当前中间项下标
	 * @param text 当前中间项文字
	 */
	void onItemScrolled(int id, String text);
}
