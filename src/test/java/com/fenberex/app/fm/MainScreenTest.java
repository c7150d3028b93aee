/*
 * Tests the splash and main screens under Robolectric: automatic login and city lookup from a
 * location fix, the side drawer, the road broadcast title, road search, the more popup, the
 * settings dialogs and back on the last screen. Many clicks start screens through a guard that
 * drops a start within one second of the previous one by wall clock, so tests sleep a second
 * first, even after an earlier test's start. Started screens appear 300 ms after the click, which
 * nextStarted and enterLiveRoom idle for. Robolectric draws no frames, so settle steps the
 * drawer's slide by hand. Login and city state are set per test through logIn and LoginConfig.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.anchor.activity.AnchorActivity;
import com.fenberex.app.fm.ui.anchor.activity.RecommendActivity;
import com.fenberex.app.fm.ui.anchor.liveroom.RoadSearchFragment;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.ui.fm.activity.MainActivity;
import com.fenberex.app.fm.ui.fm.activity.NoticeActivity;
import com.fenberex.app.fm.ui.fm.activity.SetupOrderActivity;
import com.fenberex.app.fm.ui.fm.activity.SplashActivity;
import com.fenberex.app.fm.ui.fm.activity.UpdateActivity;
import com.fenberex.app.fm.utils.apputil.ActivityStack;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.welberix.roadrank.sdk.RoadRankView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The whole start and the main screen: auto-login and city, drawer, road broadcast, search, popup, dialogs, back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void laterStartsLogInByThemselvesAndFindTheCity() throws InterruptedException {
		// Logs in once to store the credentials, then clears the session, so the splash has to log
		// in again on its own.
		logIn("13500000023", "135023"); // an account with no head picture
		LoginConfig.getInstance().logout(); // as each start does
		// The last known GPS fix is where the start finds the city; this one lies in Guangzhou,
		// whose code 440100 is expected below.
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(23.1064);
		here.setLongitude(113.3245);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		ActivityController<SplashActivity> started = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity splash = started.get();
		Thread.sleep(200); // the update check runs on its Timer's thread
		// Three seconds of clock let the splash's delayed work run and start the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The main screen is built from the intent the splash started, with only create run before
		// the splash is destroyed.
		ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class,
				shadowOf(splash).getNextStartedActivity()).create();
		started.destroy(); // the splash closes before the answers come
		// The rest of the lifecycle runs by hand once the splash is gone.
		Activity main = opened.start().postCreate(null).resume().visible().get();
		TextView name = (TextView) main.findViewById(R.id.fragment_com_name);
		// The nickname from the new login and the city from the fix both arrive later, so both are
		// polled together.
		waitUntil(() -> "新来的听友".equals(name.getText().toString()) && LoginConfig.getCityCode() == 440100);
		assertEquals("广州市", LoginConfig.getCityName());
	}

	@Test
	public void drawerEntriesAskToLogInFirstExceptSetup() throws InterruptedException {
		// No login in this test, so the drawer header shows its placeholder name.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("昵称", ((TextView) main.findViewById(R.id.fragment_com_name)).getText().toString());
		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.sidester_com_drawer);
		View menu = main.findViewById(R.id.sidester_com_menu);
		// The title bar's logo opens the drawer; settle then runs the slide to its end.
		main.mTitleBar.getLogoView().performClick();
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(menu));

		click(main, R.id.fragment_com_anchor);
		// An anchor entry while logged out asks to log in instead of opening.
		assertEquals("爷，您还没进家门呢，还是先进来吧", dialogMessage());
		Thread.sleep(1000); // UiUtils drops a start within 1 s of the last one, an earlier test's too
		// The dialog's first button starts the login screen and closes the drawer.
		dialogButton(0).performClick();
		assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(menu));

		Thread.sleep(1000); // a start within 1 s of the last is dropped
		// Setup is the entry that opens without a login.
		click(main, R.id.fragment_com_setup);
		assertEquals(SetupOrderActivity.class.getName(), nextStarted(main).getComponent().getClassName());
	}

	@Test
	public void drawerOpensTheUsersScreens() {
		logIn("13800000001", "123456"); // also an anchor on the anchor server
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Once logged in the header shows the stored nickname.
		assertEquals(UserInfoUtil.getNickName(), ((TextView) main.findViewById(R.id.fragment_com_name)).getText().toString());
		// This account is also an anchor, so the entry logs into the anchor side and starts its
		// home screen once answered.
		click(main, R.id.fragment_com_myanchor);
		waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
		assertEquals("com.fenberex.app.fm.blk.activity.HomeActivity",
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		click(main, R.id.fragment_com_notice);
		Intent notice = nextStarted(main);
		assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
		// The notice screen gets its page URL as the sysNoticeUrl extra.
		assertEquals("http://beta.app.example/fm/notice/index.html", notice.getExtras().getString("sysNoticeUrl"));

		click(main, R.id.fragment_com_heard);
		// Taken without idling: this entry starts its screen at once, not 300 ms later.
		Intent update = shadowOf(main).getNextStartedActivity();
		assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
		// The nickname is changed in the stored user info; an OK result from the update screen
		// then refreshes the header from it.
		UserInfoUtil.getUserInfo().setNickName("改过的昵称");
		shadowOf(main).receiveResult(update, Activity.RESULT_OK, null);
		assertEquals("改过的昵称", ((TextView) main.findViewById(R.id.fragment_com_name)).getText().toString());
	}

	@Test
	public void theSearchBoxChecksTheRoadAndTheCityAndAsksToLogIn() throws InterruptedException {
		LoginConfig.setCityCode(0); // no city found yet
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Thread.sleep(1000); // UiUtils drops a start within 1 s of the last one, an earlier test's too
		EditText search = (EditText) main.findViewById(R.id.main_search);
		// Tapping the search box while logged out starts the login screen.
		click(main, R.id.main_search);
		assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
		// An empty search only shows a toast asking for a road name.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请输入道路名称", ShadowToast.getTextOfLatestToast());
		search.setText("中山大道");
		// A road but no city code stops the search with a toast, and the results area stays
		// hidden.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("无法获取当前城市", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, main.findViewById(R.id.fragment_linearLayout).getVisibility());
	}

	@Test
	public void backOnTheLastScreenAsksToPressAgain() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Empties the activity stack and pushes only main back, so back sees it as the last
		// screen.
		ActivityStack stack = ActivityStack.getInstance();
		stack.removeActivity(main);
		while (stack.getActivityCount() > 0) {
			stack.removeActivity(stack.getCurrentActivity());
		}
		stack.pushActivity(main);
		// The first back on the last screen only warns, hides the search box and shows the road
		// broadcast again.
		main.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		assertEquals(View.GONE, main.findViewById(R.id.main_search).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_main_broadroad_second).getVisibility());
	}

	@Test
	public void theRoadBroadcastNamesTheRoadAndFindsTheCity() {
		LoginConfig.setCityCode(0); // no city found yet
		// The location permission is granted so the screen can receive the simulated fix below.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup broadcast = (ViewGroup) main.findViewById(R.id.fragment_main_broadroad_second);
		// The broadcast area holds a road rank view as its first child; the title bar's second
		// child is the title text.
		assertTrue(broadcast.getChildAt(0) instanceof RoadRankView);
		TextView title = (TextView) main.mTitleBar.getChildAt(1);
		assertEquals("逐向路况", title.getText().toString());

		// A fix moving at 10 m/s in Beijing with the current time; the title then names the road
		// ahead and the city code becomes 110100.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLongitude(116.317);
		fix.setLatitude(39.9755);
		fix.setSpeed(10);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		waitUntil(() -> "中关村大街前方路况".equals(title.getText().toString()) && LoginConfig.getCityCode() == 110100);
	}

	@Test
	public void searchListsTheCitysRoadsAndOpensOne() throws InterruptedException {
		logIn("13400000005", "222222");
		LoginConfig.setCityCode(110100);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText search = (EditText) main.findViewById(R.id.main_search);
		// Searching in city 110100 lists two roads, and the results replace the road broadcast.
		search.setText("大街");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ListView roads = (ListView) main.findViewById(R.id.road_search_list);
		waitUntil(() -> roads.getAdapter() != null && roads.getAdapter().getCount() == 2);
		assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_linearLayout).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.fragment_main_broadroad_second).getVisibility());

		// populateItems builds the list's child views so a real row can be clicked.
		shadowOf(roads).populateItems();
		// The second row opens a road fragment whose roadName argument is that row's road.
		roads.performItemClick(roads.getChildAt(1), 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment road = main.getFragmentManager().findFragmentById(R.id.fragment_linearLayoutresult);
		assertEquals("西直门北大街", road.getArguments().getString("roadName"));
		assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_linearLayoutresult).getVisibility());
		Thread.sleep(1000); // the road search's own requests are answered within this test
		// Runs what those answers posted before the test ends.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theMorePopupSharesAScreenshotAndOpensTheRoadSearchAndTheAnchors() throws InterruptedException {
		logIn("13400000005", "222222");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The more button is the first child of the title bar's third child.
		View more = ((ViewGroup) main.mTitleBar.getChildAt(2)).getChildAt(0);
		Thread.sleep(1000); // a click within 1 s of the last start is dropped, an earlier test's too
		more.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// Road search from the popup closes it and puts a RoadSearchFragment in the result
		// container, hiding the broadcast.
		popup.getContentView().findViewById(R.id.main_s_search).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(popup.isShowing());
		assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_linearLayoutresult) instanceof RoadSearchFragment);
		assertEquals(View.GONE, main.findViewById(R.id.fragment_main_broadroad_second).getVisibility());

		Thread.sleep(1000);
		more.performClick();
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.main_s_share).performClick();
		// The share start is a chooser; the share intent is its EXTRA_INTENT, and the screenshot
		// file is that intent's stream.
		Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		File shot = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// The screenshot has content; its file name is the failure message.
		assertTrue(shot.getName(), shot.length() > 0);

		Thread.sleep(1000);
		more.performClick();
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		Thread.sleep(1000);
		// The anchors entry starts the anchor list with type 1.
		popup.getContentView().findViewById(R.id.main_s_liveroom).performClick();
		Thread.sleep(1000); // AnchorLaunchTask runs 500 ms later on its Timer
		Intent anchors = nextStarted(main);
		assertEquals(AnchorActivity.class.getName(), anchors.getComponent().getClassName());
		assertEquals(1, anchors.getIntExtra("type", 0));
	}

	@Test
	public void theLiveRoomEntryGoesWhereTheFollowedAnchorsAre() throws InterruptedException {
		logIn("13800000001", "123456"); // follows 20001 and 20004, both online
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With a stored anchor this account follows, the room opens with flag 1; with one it does
		// not follow, flag 2.
		LoginConfig.setAnchorAccountId("20001");
		assertEquals(1, enterLiveRoom(main).getIntExtra("flag", 0));
		LoginConfig.setAnchorAccountId("20002");
		assertEquals(2, enterLiveRoom(main).getIntExtra("flag", 0));

		// Logs out as the settings screen does, so the next login replaces the follows.
		new LoginInfoDao().logout(); // as the settings' log out does
		logIn("13400000005", "222222"); // follows nobody
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With nobody followed the entry opens the recommendations instead of the room.
		assertEquals(RecommendActivity.class.getName(), enterLiveRoom(main).getComponent().getClassName());
	}

	private static Intent enterLiveRoom(MainActivity main) throws InterruptedException {
		// Sleeps past the one-second guard, triggers the entry and idles 300 ms per poll until a
		// start appears.
		Thread.sleep(1000); // UiUtils drops a start within 1 s of the last one
		main.onEnterLiveRoom();
		waitUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			return shadowOf(main).peekNextStartedActivity() != null;
		});
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void gpsAndNetworkOffAskToOpenTheSettings() throws InterruptedException {
		// With GPS off and no active network the screen shows two dialogs: the second to last
		// leads to the location settings, the last to the general settings.
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		((AlertDialog) shown.get(shown.size() - 2)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

		// A second second of sleep keeps this click from being dropped as a repeat.
		Thread.sleep(1000); // a second click within 1 s is ignored
		((AlertDialog) shown.get(shown.size() - 1)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
	}

	/** Runs the drawer's slide to its end (Robolectric draws no frames). */
	private static void settle(DrawerLayout drawer) {
		// Twenty 50 ms steps cover one second in all; each computeScroll moves the drawer's slide
		// one step.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			drawer.computeScroll();
		}
	}

	/** The screen started next; UiUtils starts it 300 ms after the click. */
	private static Intent nextStarted(Activity activity) {
		// Idles the 300 ms delay before taking the started intent, which is null if nothing was
		// started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		return shadowOf(activity).getNextStartedActivity();
	}
}
