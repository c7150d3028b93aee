/*
 * Exercises the older GPS driving and settings screens, the login request helper and the
 * traffic-prompt calculator under Robolectric against the stub server. Screen tests build an
 * activity with setup(), feed it simulated GPS fixes or clicks, then either idle the main looper
 * or poll with waitUntil until asynchronous answers reach the views. The prompt and rounding tests
 * call CalculationTrafficMessage and BuildData directly, with routes built by segment, so they
 * need no server. LoginConfig's speech speed and BuildData's static flag are shared across tests,
 * so a test that changes them must leave them in a known state.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.fenberex.app.fm.Screens.*;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.fenberex.app.fm.util.function.BuildData;
import com.fenberex.app.fm.util.function.CalculationTrafficMessage;
import com.fenberex.app.fm.util.function.RoadEntityResult;
import com.fenberex.app.fm.utils.tools.LoginConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
		// A one-slot array lets the anonymous callback, which can only capture effectively final
		// locals, hand the response back to the test thread.
		JSONObject[] answer = new JSONObject[1];
		FmRequest.login("13800000001", "123456", new ResponseCallback<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				answer[0] = response;
			}
		});
		// The callback arrives asynchronously, so the test polls until the slot is filled instead
		// of asserting straight away.
		waitUntil(() -> answer[0] != null);
		assertEquals("10001", answer[0].getJSONObject("RESULT").getString("accountID"));
	}

	@Test
	public void drivingShowsAndSpeaksTheRoadAhead() {
		Context app = RuntimeEnvironment.getApplication();
		// Permission is granted before the activity is built, so it is already in place when the
		// screen asks for location updates.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		// The shadow of the system LocationManager injects fixes; simulateLocation delivers each
		// one to the listeners the activity registered.
		ShadowLocationManager gpsFixes = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		GPSActivity gps = Robolectric.buildActivity(GPSActivity.class).setup().get();
		ListView roadLines = (ListView) gps.findViewById(R.id.fmhome_roadLineLv);

		// The first fix on the seeded road starts the road lookup, whose result fills the list
		// asynchronously.
		gpsFixes.simulateLocation(fix(39.9020, 1));
		waitUntil(() -> roadLines.getCount() == 3); // the three segments still ahead
		assertEquals("1段", text(gps, R.id.fmhome_jamRoadNumberTv));

		// A second fix one second later and 0.0005 degrees further north; idling runs the posted
		// updates. The shown 36 km/h is the fix's 10 m/s times 3.6.
		gpsFixes.simulateLocation(fix(39.9025, 2));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("北辰路", text(gps, R.id.fmhome_currentRoadNameTv));
		assertEquals("36公里/小时", text(gps, R.id.fmhome_currentSpeedTv));
		// ShadowTextToSpeech keeps the last engine created and the last text passed to it, so this
		// reads what the screen would say aloud.
		String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
		assertTrue(spoken, spoken.startsWith("前方") && spoken.contains("1段拥堵和1段缓行") && spoken.contains("北辰路"));

		click(gps, R.id.btn_title_bar_details);
		// getNextStartedActivity only returns the recorded intent; SettingActivity is not actually
		// started.
		assertEquals(SettingActivity.class.getName(), shadowOf(gps).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void offTheKnownRoadsSaysThereIsNoTraffic() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		GPSActivity gps = Robolectric.buildActivity(GPSActivity.class).setup().get();
		// Latitude 31.2 is far south of the seeded road near 39.9, so the lookup has nothing to
		// match.
		Location farAway = fix(31.2, 1);
		shadowOf((LocationManager) gps.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(farAway);
		waitUntil(() -> gps.findViewById(R.id.fmhome_errorLl).getVisibility() == View.VISIBLE);
		assertEquals("当前道路没有实时路况", text(gps, R.id.fmhome_errorInfoTv));
		// The same no-traffic message is both shown on screen and spoken.
		assertEquals("当前道路没有实时路况", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
	}

	@Test
	public void settingsKeepTheSpeechSpeedCheckForUpdatesOpenAboutAndExit() {
		LoginConfig.setSpeechSpeed(5); // ends at 7, the default, for the other tests
		// The speed is read when the screen is created, so it has to be stored before setup().
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("5/9", text(settings, R.id.setting_ttsSpeedTV));
		// The title bar's second child is taken as its title text.
		TextView title = (TextView) settings.mTitleBar.getChildAt(1);
		assertEquals("更多", title.getText().toString());
		// Color.luminance runs from 0 for black to 1 for white, so this needs the bar clearly
		// lighter than the text; a white bar with black text gives 1 - 0 = 1.
		assertTrue(Color.luminance(((ColorDrawable) settings.mTitleBar.getBackground()).getColor())
				- Color.luminance(title.getCurrentTextColor()) > 0.5); // readable
		((View) settings.findViewById(R.id.setting_ttsSpeedTV).getParent()).performClick();
		// Clicking the speed row's parent opens a dialog; ShadowAlertDialog returns the latest
		// one, whose seek bar is moved before the positive button confirms.
		AlertDialog speedDialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) speedDialog.findViewById(R.id.seekDialog_seekBar)).setProgress(7);
		speedDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the confirm handler update the label and store the value.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("7/9", text(settings, R.id.setting_ttsSpeedTV));
		assertEquals(7, LoginConfig.getSpeechSpeed());

		// Earlier toasts are cleared so the wait below only matches one raised by the version
		// check.
		ShadowToast.reset();
		((View) settings.findViewById(R.id.setting_currentVersionTv).getParent()).performClick();
		waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

		// The click handlers are called directly with a null view instead of through the layout.
		settings.settingAbout(null);
		assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		settings.requireFinish(null);
		// Exiting asks for confirmation; after the positive button and an idle the activity is
		// finishing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void promptsFollowTheCarAlongTheRoute() {
		// Three consecutive segments along longitude 116.4, each 0.005 degrees of latitude long,
		// about 0.005 × 111 km ≈ 555 m, matching the length set in segment; only the middle one
		// has a cdtType of 2.
		List<RoadEntityResult> route = Arrays.asList(segment(1, 39.900, 39.905, 0), segment(2, 39.905, 39.910, 2),
				segment(3, 39.910, 39.915, 0));
		BuildData.isCanBroatCastWithFore = true;
		// The car starts at latitude 39.899, just south of the first segment at 39.900, at speed
		// 10.
		CalculationTrafficMessage prompts = new CalculationTrafficMessage(116.4, 39.899, 10, route);
		// "-1" is the calculator's answer when there is nothing new to say, as the next call
		// shows.
		assertEquals(Collections.singletonList("正在经过道路无路况信息"), prompts.toRefresh2s(116.4, 39.899, 10));
		assertEquals(Collections.singletonList("-1"), prompts.toRefresh2s(116.4, 39.8995, 10)); // said once
		// At 39.9045 the car is near the end of the first segment, heading toward the jammed
		// second one.
		assertEquals(Collections.singletonList("北辰路100米内畅通,距离下一拥堵路段100米"), prompts.toRefresh2s(116.4, 39.9045, 10));
		// At 39.906 the car is inside the jammed segment, so the prompt gives its remaining length
		// and an estimated time through.
		assertEquals(Collections.singletonList("正在经过北辰路拥堵路段,剩余长度还有500米，预计通过时间2分钟"), prompts.toRefresh2s(116.4, 39.906, 10));
		assertEquals(Collections.singletonList("-1"), prompts.toRefresh2s(116.4, 39.9065, 10)); // not 100 m nearer yet
		// This step's answer is not checked; it only moves the car near the jam's end so the next
		// call, in the third segment, reports leaving it.
		prompts.toRefresh2s(116.4, 39.9095, 10);
		assertTrue(prompts.toRefresh2s(116.4, 39.9105, 10).contains("已驶出北辰路拥堵路段"));
		assertEquals(Collections.singletonList("-1"), prompts.toRefresh2s(116.4, 39.916, 10)); // past the route's end
		prompts.clear();
		// After clear and setNewData the same calculator serves a new route; the no-traffic line
		// is spoken again, so the once-only state did not carry over.
		prompts.setNewData(Arrays.asList(segment(4, 39.916, 39.921, 0))); // new roads after a clear
		assertEquals(Collections.singletonList("正在经过道路无路况信息"), prompts.toRefresh2s(116.4, 39.916, 10));
		try {
			// An empty route is rejected in the constructor. fail() throws an AssertionError,
			// which is not an Exception, so the catch below does not swallow it.
			new CalculationTrafficMessage(116.4, 39.9, 10, new ArrayList<RoadEntityResult>());
			fail();
		} catch (Exception e) {
			assertEquals("路况数组不能为空", e.getMessage());
		}
	}

	@Test
	public void lengthsAndAnnouncementPointsAreRounded() {
		// 230 m is rounded up to 250 m; whole kilometres drop the decimal while 1500 keeps one.
		assertEquals("250米", BuildData.getUnitText(230));
		assertEquals("1公里", BuildData.getUnitText(1000));
		assertEquals("1.5公里", BuildData.getUnitText(1500));
		// broatCastRule returns the next point to announce, 700 here, or -1 when nothing is to be
		// announced.
		assertEquals(700, BuildData.broatCastRule(1000, 600));
		assertEquals(-1, BuildData.broatCastRule(700, 600)); // that point was announced
		assertEquals(-1, BuildData.broatCastRule(-1, 1200)); // too far to announce
	}

	/**
	 * Every segment has the same road name, a longitude of 116.4 at both ends, a length of 555 and
	 * an average speed of 10; only its ID, latitudes and cdtType vary. Coordinates are stored as
	 * strings.
	 */
	private static RoadEntityResult segment(int id, double startLat, double endLat, int cdtType) {
		RoadEntityResult segment = new RoadEntityResult();
		segment.setRoadId(id);
		segment.setRoadName("北辰路");
		segment.setStartLot("116.4");
		segment.setStartLat(String.valueOf(startLat));
		segment.setEndLot("116.4");
		segment.setEndLat(String.valueOf(endLat));
		segment.setRoadLength(555);
		segment.setCdtType(cdtType);
		segment.setAvgSpeed(10);
		return segment;
	}

	/** A fix heading north-north-east at 10 m/s on the seeded road, second by second. */
	private static Location fix(double latitude, int second) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(116.400);
		fix.setBearing(10);
		fix.setSpeed(10);
		// Wall time and elapsed realtime both advance one second per step, so second 2 gives 2000
		// ms and 2e9 ns, keeping a test's fixes one second apart on both clocks.
		fix.setTime(second * 1000L);
		fix.setElapsedRealtimeNanos(second * 1_000_000_000L);
		return fix;
	}

	private static String text(Activity activity, int id) {
		// An id missing from the activity's views makes findViewById return null and the call
		// throw NullPointerException.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
