package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenberex.app.fm.Screens.*;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.activity.GPSActivity;
import com.fenberex.app.fm.activity.SettingActivity;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.net.FmRequest;
import com.fenberex.app.fm.ui.fm.activity.AboutActivity;
import com.fenberex.app.fm.utils.tools.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The older screens (GPSActivity, SettingActivity) and their FmRequest path, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

	@Test
	public void fmRequestGoesThroughTheAppsQueue() {
		Robolectric.buildActivity(AboutActivity.class).setup(); // requests are tagged with the screen on top
		JSONObject[] answer = new JSONObject[1];
		FmRequest.login("13800000001", "123456", new ResponseCallback<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				answer[0] = response;
			}
		});
		waitUntil(() -> answer[0] != null);
		assertEquals("10001", answer[0].getJSONObject("RESULT").getString("accountID"));
	}

	@Test
	public void drivingShowsAndSpeaksTheRoadAhead() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		ShadowLocationManager gpsFixes = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		GPSActivity gps = Robolectric.buildActivity(GPSActivity.class).setup().get();
		ListView roadLines = (ListView) gps.findViewById(R.id.fmhome_roadLineLv);

		gpsFixes.simulateLocation(fix(39.9020, 1));
		waitUntil(() -> roadLines.getCount() == 3); // the three segments still ahead
		assertEquals("1段", text(gps, R.id.fmhome_jamRoadNumberTv));

		gpsFixes.simulateLocation(fix(39.9025, 2));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("北辰路", text(gps, R.id.fmhome_currentRoadNameTv));
		assertEquals("36公里/小时", text(gps, R.id.fmhome_currentSpeedTv));
		String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
		assertTrue(spoken, spoken.startsWith("前方") && spoken.contains("1段拥堵和1段缓行") && spoken.contains("北辰路"));
	}

	@Test
	public void settingsKeepTheSpeechSpeedCheckForUpdatesOpenAboutAndExit() {
		LoginConfig.setSpeechSpeed(5); // ends at 7, the default, for the other tests
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("5/9", text(settings, R.id.setting_ttsSpeedTV));
		((View) settings.findViewById(R.id.setting_ttsSpeedTV).getParent()).performClick();
		AlertDialog speedDialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) speedDialog.findViewById(R.id.seekDialog_seekBar)).setProgress(7);
		speedDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("7/9", text(settings, R.id.setting_ttsSpeedTV));
		assertEquals(7, LoginConfig.getSpeechSpeed());

		ShadowToast.reset();
		((View) settings.findViewById(R.id.setting_currentVersionTv).getParent()).performClick();
		waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

		settings.settingAbout(null);
		assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		settings.requireFinish(null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
	}

	/** A fix heading north-north-east at 10 m/s on the seeded road, second by second. */
	private static Location fix(double latitude, int second) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(116.400);
		fix.setBearing(10);
		fix.setSpeed(10);
		fix.setTime(second * 1000L);
		fix.setElapsedRealtimeNanos(second * 1_000_000_000L);
		return fix;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
