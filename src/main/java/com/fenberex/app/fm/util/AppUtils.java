/*
 * Static helpers that read the app version, force speech output to full media volume and the
 * speaker, and open the system network or location settings.
 */
package com.fenberex.app.fm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.provider.Settings;

/**
 * 应用信息工具
 */
public class AppUtils {

	/**
	 * 应用的版本名称，取不到时为空字符串
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package gives an empty string instead of an exception.
			return "";
		}
	}

	/**
	 * 播报声音：音量键调节媒体音量，媒体音量开到最大
	 */
	public static void initVoiceSetting(Activity activity) {
		// While this activity is in front, the volume keys change the media stream, the same
		// stream that is then set to its maximum.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Flag 0 changes the volume without showing the system volume panel and without a sound.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
	}

	/**
	 * 插着耳机时播报也从扬声器放出
	 */
	public static void initHeadsetSetting(Context context) {
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Routes audio to the loudspeaker even when a headset is plugged in.
		audio.setSpeakerphoneOn(true);
	}

	/**
	 * 打开网络设置
	 */
	public static void openNetworkSetting(Context context) {
		openSetting(context, Settings.ACTION_WIRELESS_SETTINGS);
	}

	/**
	 * 打开定位设置
	 */
	public static void openLocationSetting(Context context) {
		openSetting(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	private static void openSetting(Context context, String action) {
		Intent intent = new Intent(action);
		// NEW_TASK is needed because the context may not be an Activity, and Android requires this
		// flag to start an activity from such a context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
