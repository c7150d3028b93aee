/*
 * Keeps one lazily created, process-wide stack of live activities. Screens push and remove
 * themselves, the top entry is read as the current screen, and finishAllActivities pops and
 * finishes every entry. The backing Stack is static and created only on the first push, so the
 * other methods need at least one earlier push.
 */
package com.fenberex.app.fm.utils.apputil;

import android.app.Activity;

import java.util.Stack;

/**
 *<ul>
 * <li> 任务栈管理类
 *</ul>
 *
 */
public class ActivityStack {
	private static ActivityStack instance = null;
	private static Stack<Activity> activities = null;
	
	private ActivityStack(){
		
	}

	/**
	 * 获取堆栈管理实例对象
	 */
	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	/**
	 * 压入Activity对象
	 * @param activity
	 */
	public void pushActivity(Activity activity) {
		if (activities == null) {
			activities = new Stack<Activity>();
		}
		activities.add(activity);
		Logger.getInstance().debug("add new activity :" + activity.getLocalClassName());
	}

	/**
	 *  获取当前栈顶的Activity
	 */
	public Activity getCurrentActivity() {
		// The top is the most recently pushed activity still held; on an empty stack lastElement
		// throws.
		return activities.lastElement();
	}

	/**
	 *  移除指定Activity
	 * @param activity
	 */
	public void removeActivity(Activity activity) {
		Logger.getInstance().debug("removeActivity activity :" + activity.getLocalClassName());
		if (activities.contains(activity)) {
			activities.remove(activity);
		}
	}
	
	/**
	 *  结束堆栈中所有Activity
	 */
	public void finishAllActivities() {
		while (activities != null && !activities.isEmpty()) {
			// Pops from the top, so the newest activity is finished first.
			activities.pop().finish();
		}
	}

	/**
	 *  获取堆栈中Activity的数量
	 */
	public int getActivityCount(){
		return activities.size();
	}
	
}
