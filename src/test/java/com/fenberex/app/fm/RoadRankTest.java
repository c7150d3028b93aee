/*
 * Exercises the RoadRankView traffic widget inside the main layout, the RoadRankTxt prompt logic
 * and MainBroadBiz road requests. northAt builds north-heading GPS fixes on one shared static
 * clock, so fix times keep rising across all tests in the class. drive hands each fix to the
 * shadow LocationManager and drains the main looper. hostedView grants fine location, inflates
 * fm_act_main in a plain Activity and adds the view to its fragment_main_broadroad_second
 * container, using the given speech speed.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz.MainBroadBiz;
import com.fenberex.app.fm.features.road.selectroad.mainbroadroadinfo.view.biz.OnMainBroadListener;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.ui.fm.activity.mainbroadroad.MainRoadInfo;
import com.welberix.roadrank.io.OnRoadRankTxtListener;
import com.welberix.roadrank.io.OnRoadRankViewListener;
import com.welberix.roadrank.io.RoadRankData;
import com.welberix.roadrank.io.RoadRankInfo;
import com.welberix.roadrank.io.RoadRankInfoBody;
import com.welberix.roadrank.io.RoadRankTxt;
import com.welberix.roadrank.sdk.RoadRankView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The traffic view (hosted as the main screen hosts it) against stubs/server, and its prompts. */
@RunWith(RobolectricTestRunner.class)
public class RoadRankTest {

	/**
	 * Epoch milliseconds; the value is static, so every fix in any test is later than the one
	 * before.
	 */
	private static long clock = 1_700_000_000_000L;

	/** A fix driving north on the seed's 中关村大街 (Beijing) at 36 km/h, 2 s after the last. */
	private static Location northAt(double latitude) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLongitude(116.317);
		fix.setLatitude(latitude);
		fix.setBearing(0);
		// 10 m/s is 36 km/h, the speed the view later shows.
		fix.setSpeed(10);
		// The clock advances before use, so each fix is 2 s after the previous one; elapsed
		// realtime is the same instant in nanoseconds.
		clock += 2000;
		fix.setTime(clock);
		fix.setElapsedRealtimeNanos(clock * 1_000_000L);
		return fix;
	}

	private static RoadRankView hostedView(int ttsSpeed) {
		return hostedView(ttsSpeed, null);
	}

	private static RoadRankView hostedView(int ttsSpeed, OnRoadRankViewListener listener) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The main layout is loaded first so the view can be added to the same container the main
		// screen uses.
		host.setContentView(R.layout.fm_act_main);
		RoadRankView view = new RoadRankView(host, "YOUR_APP_ID", "YOUR_APP_KEY", "device-1", listener, ttsSpeed, true, false);
		((ViewGroup) host.findViewById(R.id.fragment_main_broadroad_second)).addView(view);
		return view;
	}

	private static void drive(Location fix) {
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).simulateLocation(fix);
		// Idling the main looper delivers the simulated fix to listeners before drive returns.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void aFixShowsTheTrafficAhead() {
		RoadRankView view = hostedView(0);
		drive(northAt(39.9755));
		ViewGroup rows = (ViewGroup) view.findViewById(R.id.scrollView_linearLayout);
		waitUntil(() -> rows.getChildCount() == 5);
		assertEquals("清华西门", text(view, R.id.current_thisroadName));
		assertEquals("北京市", text(view, R.id.current_cityName));
		assertEquals("6min", text(view, R.id.crossNeedTime));
		assertEquals(View.VISIBLE, view.findViewById(R.id.maxSpeedLayout).getVisibility());
		// Far segments on top: the jam (北四环, 557 m at 15 km/h) is the third row.
		assertEquals("600m", text(rows.getChildAt(2), R.id.endRoadRed));
		assertEquals("15km/h", text(rows.getChildAt(2), R.id.endRoadRedSpeed));
		assertEquals("海淀黄庄", text(rows.getChildAt(4), R.id.startRoadText));

		drive(northAt(39.9760));
		// The second fix gives a speed of 36 (10 m/s), and the label text ends in a tab.
		assertEquals("36\t", text(view, R.id.current_thisspeed));
		assertEquals(View.VISIBLE, view.findViewById(R.id.blueBallImageView).getVisibility());

		// Past the road's end the traffic is asked for again, and none lies ahead.
		for (int i = 0; i < 5; i++) {
			drive(northAt(40.0010));
		}
		// The answer with no traffic ahead shows the no-road notice and leaves no rows.
		waitUntil(() -> view.findViewById(R.id.noroadInfotion).getVisibility() == View.VISIBLE);
		assertEquals(0, rows.getChildCount());
	}

	@Test
	public void afterAPlaceWithoutTrafficItAsksAgainTenFixesLater() throws InterruptedException {
		List<String> answers = new ArrayList<String>();
		RoadRankView view = hostedView(0, new OnRoadRankViewListener() {
			@Override public void onGetJsonString(String jsonString) { answers.add(jsonString); }
			@Override public void onGetRoadRankInfo(RoadRankInfo roadRankInfo) { }
			@Override public void onGetRoadRankTxt(int roadRankType, String roadRankTxt) { }
			@Override public void onLocationChanged(Location location) { }
		});
		// Latitude 20.0 lies outside the seeded data, so the first answer carries the no-traffic
		// message.
		drive(northAt(20.0));
		waitUntil(() -> answers.size() == 1);
		assertTrue(answers.get(0), answers.get(0).contains("当前位置没有路况"));
		// After that answer, nine fixes on a covered road must bring no new request. The 300 ms
		// sleep and the idle give any such request time to arrive before the count is checked.
		for (int i = 0; i < 9; i++) {
			drive(northAt(39.9755));
		}
		Thread.sleep(300);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(1, answers.size());
		// The tenth fix after the empty answer triggers the second request, which fills the five
		// rows.
		drive(northAt(39.9755));
		waitUntil(() -> answers.size() == 2);
		ViewGroup rows = (ViewGroup) view.findViewById(R.id.scrollView_linearLayout);
		waitUntil(() -> rows.getChildCount() == 5);
	}

	@Test
	public void theReportIsSpokenWhenNoAdComes() {
		hostedView(5);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Calling the init listener with SUCCESS by hand reports the speech engine as ready before
		// any fix arrives.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		drive(northAt(39.9755));
		// RoadRankAd waits 2 s for an ad before it speaks the report alone.
		waitUntil(() -> shadowOf(tts).getLastSpokenText() != null);
		assertEquals("前方中关村二桥到成府路有拥堵和缓行,其中拥堵长度600米预计到达清华西门需要6分钟",
				shadowOf(tts).getLastSpokenText());

		// Two fixes at the same latitude further north must switch the spoken text to the in-jam
		// prompt.
		drive(northAt(39.9870));
		drive(northAt(39.9870));
		assertTrue(shadowOf(tts).getLastSpokenText(), shadowOf(tts).getLastSpokenText().startsWith("正在经过拥堵缓行路段"));
	}

	/** Five segments north from 39.975, each ending 0.005° further: clear, clear, jam, slow, clear. */
	private static List<RoadRankData> segments() {
		String[] names = {"一桥", "二桥", "三桥", "四桥", "五桥"};
		int[] traffic = {1, 1, 3, 2, 1};
		List<RoadRankData> list = new ArrayList<RoadRankData>();
		for (int i = 0; i < 5; i++) {
			RoadRankData seg = new RoadRankData();
			seg.setIN(names[i]);
			seg.setIL(116.317);
			// Segment i ends at 39.975 + 0.005 × (i + 1): 39.980, 39.985, 39.990, 39.995 and
			// 40.000.
			seg.setIB(39.975 + 0.005 * (i + 1));
			// Every segment has RL 557 and PT 60; only TT differs, taking the values 1, 1, 3, 2, 1
			// in order.
			seg.setRL(557);
			seg.setPT(60);
			seg.setTT(traffic[i]);
			list.add(seg);
		}
		return list;
	}

	@Test
	public void promptsFollowTheCarThroughTheJam() {
		List<String> heard = new ArrayList<String>();
		RoadRankTxt txt = new RoadRankTxt(segments(), null);
		txt.setRoadRankTxtListener(new OnRoadRankTxtListener() {
			@Override
			public void onRequireInfo(int requireInfo, List<String> texts) {
				heard.add(requireInfo + ":" + texts.get(0));
			}
		});
		// The fixes fall before the first segment's end, twice inside the jam (39.985 to 39.990),
		// twice in the last clear segment just after the slow one (39.995 to 40.000), and then
		// past 40.000.
		for (double latitude : new double[] {39.9755, 39.9870, 39.9870, 39.9965, 39.9965, 40.0010}) {
			txt.getRoadRankTxt(northAt(latitude));
		}
		// Six fixes give exactly four prompts, with codes 4, 3, 2 and 1 in that order.
		assertEquals("4:前方二桥到四桥有拥堵和缓行,其中拥堵长度600米预计到达五桥需要5分钟", heard.get(0));
		assertTrue(heard.get(1), heard.get(1).startsWith("3:正在经过拥堵缓行路段距离驶出该拥堵缓行路段还有"));
		assertEquals("2:已驶出缓行路段", heard.get(2));
		assertEquals("1:驶出范围", heard.get(3));
		assertEquals(4, heard.size());

		// A fresh RoadRankTxt whose fixes start past 40.000 gives one prompt, code 8, across its
		// two fixes.
		RoadRankTxt ahead = new RoadRankTxt(segments(), null);
		ahead.setRoadRankTxtListener((code, texts) -> heard.add(code + ":" + texts.get(0)));
		ahead.getRoadRankTxt(northAt(40.0100));
		ahead.getRoadRankTxt(northAt(40.0200));
		assertEquals("8:不在数据范围", heard.get(4));
		assertEquals(5, heard.size());
	}

	@Test
	public void theRoadOfAPlaceComesToItsRows() {
		// The app's requests run from one of its screens.
		Activity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
		RoadListener road = new RoadListener();
		// The second and third arguments are the longitude and latitude of the seeded road,
		// matching the fixes used above.
		new MainBroadBiz(road).getMainRoad("10001", "116.317", "39.9755", "0", "100", "3000");
		// The callbacks may arrive on another thread, so the listener's fields are volatile and
		// the test polls until the body is set.
		waitUntil(() -> road.body != null);
		List<RoadRankData> segments = road.body.getRESULT().getTraffic().getRoadSegment();
		assertEquals("中关村大街", road.body.getRESULT().getCurrent().getRoadName());
		assertEquals(5, segments.size());
		// Builds one row directly from segment 2, the jam. Its length shows the raw 557m, while
		// the hosted view displayed 600m.
		MainRoadInfo jam = new MainRoadInfo(host, 4, segments.get(2), 5, Arrays.asList(360, 300, 180, 100, 0), road.body);
		assertEquals("557m", text(jam, R.id.endRoadRed));
		assertEquals("15km/h", text(jam, R.id.endRoadRedSpeed));
		assertEquals("海淀黄庄", text(jam, R.id.startRoadText));

		// A place far from the seeded road gets requestFailed with the no-traffic message instead
		// of a body.
		new MainBroadBiz(road).getMainRoad("10001", "100.0", "20.0", "0", "100", "3000");
		waitUntil(() -> road.failed != null);
		assertEquals("当前位置没有路况", road.failed);
	}

	/** What MainBroadBiz tells its caller. */
	static final class RoadListener implements OnMainBroadListener {
		/**
		 * Both fields stay null until their callback runs; the other four callbacks do nothing.
		 */
		volatile RoadRankInfoBody body;
		volatile String failed;

		@Override public void getMainRoadSuccess(RoadRankInfoBody mainRoadTotalList) { body = mainRoadTotalList; }
		@Override public void requestFailed(String msg) { failed = msg; }
		@Override public void start() { }
		@Override public void finish() { }
		@Override public void checkFailed(String msg) { }
		@Override public void requestSuccess(String success) { }
	}
}
