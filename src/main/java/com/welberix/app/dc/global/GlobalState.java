package com.welberix.app.dc.global;

/**
 * 全局状态
 */
public class GlobalState {

	/** 浮动图标是否正在显示 */
	public static boolean floatingShown;
}
