/*
 * Acts only on JPush custom-message broadcasts and ignores every other action. For those, it
 * copies the message text and the extras string into a new intent and sends it through
 * LocalBroadcastManager, so only receivers in this process see it.
 */
package com.fenberex.app.fm.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的自定义消息，转为应用内的MESSAGE_RECEIVED_ACTION本地广播（消息和附加字段），其它应用收不到也发不来
 */
public class JPushReceiver extends BroadcastReceiver {

	/**
	 * Local receivers filter on this action and read the "message" and "extras" string extras;
	 * either is null if JPush left it out.
	 */
	public static final String MESSAGE_RECEIVED_ACTION = "com.fenberex.app.fm.MESSAGE_RECEIVED_ACTION";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Intent msgIntent = new Intent(MESSAGE_RECEIVED_ACTION);
			msgIntent.putExtra("message", intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
			msgIntent.putExtra("extras", intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
			LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
		}
	}
}
