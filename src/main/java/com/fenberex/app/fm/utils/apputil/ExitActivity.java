/*
 * A process-wide singleton that remembers open activities. addActivity first drops entries that
 * are already finishing, finishAll closes the rest and empties the list, and exit also kills the
 * process.
 */
package com.fenberex.app.fm.utils.apputil;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 记录打开的页面，用于一起关闭或退出应用
 */
public class ExitActivity {
	private static ExitActivity instance;
	private final List<Activity> activities = new LinkedList<Activity>();

	public static synchronized ExitActivity getInstance() {
		if (instance == null) {
			instance = new ExitActivity();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// Dropping finished screens here keeps the list from growing with activities that are
		// already closing.
		Iterator<Activity> it = activities.iterator();
		while (it.hasNext()) {
			if (it.next().isFinishing()) {
				it.remove();
			}
		}
		activities.add(activity);
	}

	/**
	 * 关闭所有记录的页面
	 */
	public void finishAll() {
		for (Activity activity : activities) {
			// Skips screens that are already closing, so finish is not called on them twice.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	/**
	 * 关闭所有页面并结束进程
	 */
	public void exit() {
		finishAll();
		// Runs only after every tracked screen has been told to finish, then ends this app's own
		// process.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
