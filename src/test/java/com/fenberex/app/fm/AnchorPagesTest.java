/*
 * Runs the anchor's home screen in Robolectric, logged in as one anchor account, and checks its
 * pages: settings rows, road information and search, followed roads, city choice, messages with
 * playback, forwarding and help, notices, and broadcast data. home() prepares the database, logs
 * in through LoginManager, and builds HomeActivity from the Intent that login starts. Tests then
 * tap views by id, waiting for pages that build on the next main-loop turn, and read the fragment
 * in the content container. Static state outlives a test, so newProcess resets PageFactory's
 * cache, DoubleClickChecker's last click time and HomeActivity.messageType both before and after
 * each test.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.c.income.AddAttentionRoadFragment;
import com.fenberex.app.fm.blk.c.income.ChooseCityFragment;
import com.fenberex.app.fm.blk.c.income.DataStatisticsFragment;
import com.fenberex.app.fm.blk.c.income.HelpFragment;
import com.fenberex.app.fm.blk.c.income.SearchCityFragment;
import com.fenberex.app.fm.blk.c.income.SearchRoadFragment;
import com.fenberex.app.fm.blk.data.LoginManager;
import com.fenberex.app.fm.blk.data.StoragePaths;
import com.fenberex.app.fm.blk.fragment.AttentionRoadFragment;
import com.fenberex.app.fm.blk.fragment.MessageListFragment;
import com.fenberex.app.fm.blk.fragment.NoticeFragment;
import com.fenberex.app.fm.blk.fragment.PageFactory;
import com.fenberex.app.fm.blk.fragment.RoadDetailFragment;
import com.fenberex.app.fm.blk.fragment.RoadInfoFragment;
import com.fenberex.app.fm.blk.fragment.SettingFragment;
import com.fenberex.app.fm.blk.fragment.SysRoadInfoFragment;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.utils.apputil.ActivityStack;
import com.fenberex.app.fm.utils.apputil.DoubleClickChecker;
import com.fenberex.app.fm.utils.tools.StorageUtil;

import java.io.File;
import java.nio.file.Files;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The anchor home's pages against stubs/server: settings, road information, followed roads, messages, notices. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPagesTest {

	/**
	 * Each test is a new start of the app: PageFactory's pages belong to the last test's home, and
	 * the start guard's last click was taken on the last test's clock.
	 */
	@Before
	@After
	public void newProcess() throws Exception {
		// The page cache is a private static map, reached by reflection; without clearing it, page
		// lookups would return fragments of an earlier test's home.
		Field cache = PageFactory.class.getDeclaredField("cache");
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
		// Setting lastClickTime to 0 keeps a test's first tap from being dropped as a double click
		// measured against an earlier test's time.
		Field lastClick = DoubleClickChecker.class.getDeclaredField("lastClickTime");
		lastClick.setAccessible(true);
		lastClick.setLong(null, 0);
		// Resetting this static field means every test starts the home from the same value.
		HomeActivity.messageType = 1;
	}

	@Test
	public void settingsRowsOpenTheirPagesAndTheSideBarMovesAndStays() throws IOException {
		// A 200 KiB file in the cache directory gives the clean-cache row something to delete;
		// afterwards the size reads 0.00M.
		File cached = new File(StoragePaths.getCacheDirPath(), "voice.amr");
		Files.write(cached.toPath(), new byte[200 * 1024]);
		HomeActivity home = home();
		assertTrue(page(home) instanceof SettingFragment);
		tap(home, R.id.setting_helpFl);
		assertTrue(page(home) instanceof HelpFragment);
		// The help page hides the bottom bar, and going back shows it again.
		assertEquals(View.GONE, home.findViewById(R.id.home_layout_bottom).getVisibility());
		tap(home, R.id.action_back);
		assertTrue(page(home) instanceof SettingFragment);
		assertEquals(View.VISIBLE, home.findViewById(R.id.home_layout_bottom).getVisibility());

		tap(home, R.id.personInfo_changeUI);
		// The side-bar switch is stored as true under "position" in the "sidebarPosition"
		// preferences, and it moves the content container to the left of the function column.
		assertTrue(home.getSharedPreferences("sidebarPosition", Context.MODE_PRIVATE).getBoolean("position", false));
		RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) home.findViewById(R.id.home_layout_contionFl).getLayoutParams();
		assertEquals(R.id.home_layout_functionLl, content.getRules()[RelativeLayout.LEFT_OF]);

		tap(home, R.id.setting_clean_cacheFl);
		ShadowDialog.getLatestDialog().findViewById(R.id.alter_dialog_button_ensure).performClick();
		assertFalse(cached.exists());
		assertEquals("0.00M", ((TextView) home.findViewById(R.id.setting_cacheTv)).getText().toString());
		// With nothing left to clean, the second tap shows only a message and opens no dialog.
		tap(home, R.id.setting_clean_cacheFl);
		assertEquals("当前没有缓存可以清理", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anAnchorNotYetVerifiedIsSentToVerifyFromTheProfileRow() {
		HomeActivity home = home();
		// Status "0" is set on the shared user entity after the home is built, which makes the
		// profile row answer with the 去认证 dialog.
		ApplicationController.userEntity.setStatus("0");
		tap(home, R.id.setting_personinfoFl);
		TextView verify = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alter_dialog_button_ensure);
		assertEquals("去认证", verify.getText().toString());
		verify.performClick();
		// The verify screen is started after a delay, so the main looper is advanced 400 ms before
		// the started Intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
		assertEquals("com.fenberex.app.fm.blk.activity.FillVerifiedActivity",
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void logOutEmptiesTheStoredLoginAndFinishesTheScreens() {
		HomeActivity home = home();
		tap(home, R.id.setting_isListenerFl);
		// Logging out stores an empty password rather than removing it; had the key been removed,
		// the null default would show instead of "".
		assertEquals("", home.getSharedPreferences("login", Context.MODE_PRIVATE).getString("password", null));
		assertEquals(0, ActivityStack.getInstance().getActivityCount());
	}

	@Test
	public void roadInformationListsSearchesAndOpensARoad() {
		HomeActivity home = home();
		// The page is opened as a click handler would open it; the View argument is given as null.
		home.showSysRoadInfo(null);
		idle();
		ListView roads = (ListView) home.findViewById(R.id.fragment_roadInfo_Lv);
		waitUntil(() -> roads.getAdapter() != null);
		assertEquals(3, roads.getAdapter().getCount());
		PullToRefreshLayout refresh = (PullToRefreshLayout) home.findViewById(R.id.refresh_view);
		// A drag up (-600) at the list's end reports that everything is loaded. The drag down
		// (600) refreshes, which shows as a new adapter object holding 3 roads again.
		pull(refresh, -600);
		assertEquals("数据已全部加载", ShadowToast.getTextOfLatestToast());
		ListAdapter first = roads.getAdapter();
		pull(refresh, 600);
		waitUntil(() -> roads.getAdapter() != first && roads.getAdapter().getCount() == 3);
		tap(home, R.id.search_new_road_name_image);
		// An empty search is refused with a message; "学院" then narrows the list to one road, 学院路.
		assertEquals("搜索的路况内容不能为空哦", ShadowToast.getTextOfLatestToast());
		type(home, R.id.search_new_road_name_text, "学院");
		tap(home, R.id.search_new_road_name_image);
		waitUntil(() -> roads.getAdapter().getCount() == 1);
		assertEquals("学院路", text(roads.getAdapter().getView(0, null, roads), R.id.roadName_list));

		roads.performItemClick(roads.getAdapter().getView(0, null, roads), 0, 0);
		idle();
		assertTrue(page(home) instanceof RoadInfoFragment);
		assertEquals("学院路", ((TextView) home.findViewById(R.id.roadNameTv)).getText().toString());
		android.view.ViewGroup left = (android.view.ViewGroup) home.findViewById(R.id.left_road_info);
		View last = left.getChildAt(left.getChildCount() - 1);
		// The left column lists the road's segments in one direction; only its last child shows
		// the end-crossing mark.
		assertEquals(View.VISIBLE, last.findViewById(R.id.single_road_name_end_left).getVisibility()); // the road's end crossing
		View segment = left.getChildAt(0);
		segment.performClick();
		TextView popup = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.roadInfo_text);
		// A segment's popup text is a from–to description, so it contains 到; the right column's
		// first child gives the other direction's fixed text.
		assertTrue(popup.getText().toString().contains("到"));
		((android.view.ViewGroup) home.findViewById(R.id.right_road_info)).getChildAt(0).performClick(); // the way back
		TextView back = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.roadInfo_text);
		assertEquals("五道口到成府路畅通，均速40公里每小时", back.getText().toString());
	}

	@Test
	public void followedRoadsAreChosenInTheSettingsAndShownInTheirTab() {
		HomeActivity home = home();
		tap(home, R.id.setting_choseRoadFl);
		// The add page is opened from the followed-road settings page; checking the first hot
		// road's box adds it.
		tap(home, R.id.attention_road_addTv);
		assertTrue(page(home) instanceof AddAttentionRoadFragment);
		android.widget.GridView grid = (android.widget.GridView) home.findViewById(R.id.hotroadGv);
		waitUntil(() -> grid.getAdapter().getCount() > 0);
		View first = grid.getAdapter().getView(0, null, grid);
		first.findViewById(R.id.list_view_isChecked).performClick();
		// The success message ends with a space, and equals needs it.
		waitUntil(() -> "新增关注路况成功 ".equals(ShadowToast.getTextOfLatestToast()));

		tap(home, R.id.search_road_tv);
		assertTrue(page(home) instanceof SearchRoadFragment);
		type(home, R.id.search_road_et, "路");
		// Two searches sent close together: the answer to "路" may arrive after the one to "学院".
		// Settling and asserting 1 again shows that a late answer does not overwrite the newer
		// list.
		type(home, R.id.search_road_et, "学院"); // typed on before the first answer came
		ListView found = (ListView) home.findViewById(R.id.search_road_listview);
		waitUntil(() -> found.getAdapter().getCount() == 1);
		settle();
		assertEquals(1, found.getAdapter().getCount());
		found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
		// Picking the result goes back to the settings' AttentionRoadFragment from the income
		// package, a different class from the followed-road tab checked further down.
		waitUntil(() -> page(home) instanceof com.fenberex.app.fm.blk.c.income.AttentionRoadFragment);
		ListView followed = (ListView) home.findViewById(R.id.attention_road_listview);
		waitUntil(() -> followed.getAdapter() != null && followed.getAdapter().getCount() == 2);
		// HomeActivity's static list of followed roads agrees with the page: 2 roads before one is
		// deleted.
		assertEquals(2, HomeActivity.getAttentionRoads().size());
		followed.getAdapter().getView(0, null, followed).findViewById(R.id.delete_attention_road).performClick();
		waitUntil(() -> followed.getAdapter().getCount() == 1);

		home.showAttenRoadInfo(null);
		idle();
		// The followed-road tab shows the one road left and opens it as a RoadDetailFragment.
		assertTrue(page(home) instanceof AttentionRoadFragment);
		ListView roads = (ListView) home.findViewById(R.id.fragment_roadInfo_Lv);
		waitUntil(() -> roads.getAdapter() != null);
		assertEquals(1, roads.getAdapter().getCount());
		roads.performItemClick(roads.getAdapter().getView(0, null, roads), 0, 0);
		idle();
		assertTrue(page(home) instanceof RoadDetailFragment);
		assertEquals("学院路", ((TextView) home.findViewById(R.id.roadNameTv)).getText().toString());
	}

	@Test
	public void broadcastCityIsPickedFromTheCityDatabase() {
		HomeActivity home = home();
		// city.db is copied into storage before the city pages query it.
		StorageUtil.copyDatabaseFromAssets("city.db");
		tap(home, R.id.setting_broadCastCityFl);
		assertTrue(page(home) instanceof ChooseCityFragment);
		tap(home, R.id.choose_city_searchTv);
		assertTrue(page(home) instanceof SearchCityFragment);
		type(home, R.id.search_city_select, "shen");
		ListView cities = (ListView) home.findViewById(R.id.search_city_listview);
		cities.performItemClick(cities.getAdapter().getView(0, null, cities), 0, 0);
		idle();
		assertTrue(page(home) instanceof ChooseCityFragment);
		// The pinyin "shen" puts 深圳市 first; picking it stores 440300 in the static
		// ChooseCityFragment.cityCode and writes the name on the choose page.
		assertEquals("440300", ChooseCityFragment.cityCode);
		assertEquals("深圳市", ((TextView) home.findViewById(R.id.choose_city_nameTv)).getText().toString());
	}

	@Test
	public void messagesPageInTwoTabsPlayForwardAndHelp() {
		HomeActivity home = home();
		home.showMessage(null);
		idle();
		ListView list = (ListView) home.findViewById(R.id.fragment_home_Lv);
		waitUntil(() -> list.getAdapter() != null);
		assertEquals(20, list.getAdapter().getCount());
		// The first page holds 20 messages. Selecting the last row and idling 100 ms puts the list
		// at its end, where a drag up loads one more (21).
		list.setSelection(19); // the list scrolled to its end, where pulling up loads the next page
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		pull((PullToRefreshLayout) home.findViewById(R.id.message_refresh_view), -600);
		waitUntil(() -> list.getAdapter().getCount() == 21);

		File audio = new File(StoragePaths.getAppDir(), "7001replay.amr");
		// The reply's audio path is the message id 7001 plus "replay.amr" in the app directory.
		// Registering a 3000 ms MediaInfo for that path lets ShadowMediaPlayer prepare it once the
		// tap has downloaded it and marked it played ("1").
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		waitUntil(() -> audio.exists() && "1".equals(text(list.getAdapter().getView(0, null, list), R.id.fragment_msg_audioStatusTv)));
		// the played mark reaches the server before the next request, whose reply the page reads by the last request's type
		waitUntil(() -> serverSays("/renrenplay/listenerMsg/getListenerReply", "accountID=20101&size=1&currentPage=1").contains("\"audioStatus\":\"1\""));
		settle();
		View row = list.getAdapter().getView(0, null, list);
		// Forwarding the first message must end in the 转发成功 message; settling afterwards keeps its
		// reply from spilling into the help steps.
		row.findViewById(R.id.fragment_msg_item_send).performClick();
		waitUntil(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
		settle();

		help(home);
		// The help tap leaves "8002" in HomeActivity.pendingRecordPath, and opening the notice tab
		// afterwards must still work.
		assertEquals("8002", HomeActivity.pendingRecordPath);
		home.showNotice(null); // another tab opens from the help's road information
		idle();
		assertTrue(page(home) instanceof NoticeFragment);

		home.showMessage(null);
		idle();
		help(home);
		// Page 3's private refresh Timer is read by reflection. Coming back to the messages page
		// must replace it, and scheduling on the old Timer throws IllegalStateException, which
		// Timer does once it has been cancelled.
		Timer first = ReflectionHelpers.getField(PageFactory.getPage(3), "refreshTimer");
		home.showMessage(null); // back to the page, made again with one 61 s switch
		idle();
		waitUntil(() -> ReflectionHelpers.getField(PageFactory.getPage(3), "refreshTimer") != first);
		assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 1000)); // cancelled
	}

	/** 帮 on the second help request of the messages page's 求路况 tab: its road information opens. */
	private static void help(HomeActivity home) {
		waitUntil(() -> home.findViewById(R.id.fragment_home_Lv) != null
				&& ((ListView) home.findViewById(R.id.fragment_home_Lv)).getAdapter() != null); // the page's first answer is in
		// The 求路况 tab holds 4 requests; row 1 is the second, and its status button opens
		// SysRoadInfoFragment.
		tap(home, R.id.request_roadinfo);
		ListView list = (ListView) home.findViewById(R.id.fragment_home_Lv);
		waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		list.getAdapter().getView(1, null, list).findViewById(R.id.fragment_msg_request_status).performClick();
		idle();
		assertTrue(page(home) instanceof SysRoadInfoFragment);
	}

	@Test
	public void noticesCountWhatIsTypedAndSendOne() {
		HomeActivity home = home();
		home.showNotice(null);
		idle();
		assertTrue(page(home) instanceof NoticeFragment);
		type(home, R.id.fragment_notice_contentEt, "西二环施工");
		// The counter shows the number of characters typed: "西二环施工" is 5, so it reads 5字.
		assertEquals("5字", ((TextView) home.findViewById(R.id.fragment_notice_inputCountTv)).getText().toString());
		ListView history = (ListView) home.findViewById(R.id.fragment_notice_historyLv);
		waitUntil(() -> history.getAdapter() != null);
		type(home, R.id.fragment_notice_contentEt, " ");
		// Content made only of a space is refused like empty content, with a message and no send.
		tap(home, R.id.fragment_notice_sendTv);
		assertEquals("亲,公告内容还没有输入哦", ShadowToast.getTextOfLatestToast());
		type(home, R.id.fragment_notice_contentEt, "西二环施工");
		tap(home, R.id.fragment_notice_sendTv);
		// A send adds one history row with the text and empties the input box.
		waitUntil(() -> history.getAdapter().getCount() == 1);
		assertEquals("西二环施工", text(history.getAdapter().getView(0, null, history), R.id.notice_item_noticeTv));
		assertEquals("", ((TextView) home.findViewById(R.id.fragment_notice_contentEt)).getText().toString());
	}

	@Test
	public void broadcastDataShowsTheAnchorsCounts() {
		HomeActivity home = home();
		tap(home, R.id.setting_broadCastDataFl);
		assertTrue(page(home) instanceof DataStatisticsFragment);
		// The counts arrive with the page's answer: 356 fans and 21 replies, with 3 growth rows.
		waitUntil(() -> "356".equals(((TextView) home.findViewById(R.id.statistics_fansCountTv)).getText().toString()));
		assertEquals("21", ((TextView) home.findViewById(R.id.statistics_replyCountTv)).getText().toString());
		ListAdapter grow = ((ListView) home.findViewById(R.id.statistics_growLv)).getAdapter();
		assertEquals(3, grow.getCount());
	}

	/** The anchor's home, started as LoginManager starts it for 13800000001. */
	private static HomeActivity home() {
		// The database is prepared before login, then LoginManager logs in account 13800000001
		// with the login activity as its host.
		AnchorSideTest.databaseReady();
		LoginActivity login = logIn("13800000001", "123456");
		new LoginManager(new LoginInfoDao(), login).login();
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		// The home is built from the exact Intent the login started, and idling after it lets its
		// first page attach.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
		idle();
		return home;
	}

	/** Clicks the view once the page that holds it is built (pages build on the next main-loop turn). */
	private static void tap(HomeActivity home, int id) {
		// Until its page is built, findViewById returns null for the view.
		waitUntil(() -> home.findViewById(id) != null);
		click(home, id);
	}

	private static Fragment page(HomeActivity home) {
		// Idling first commits a pending fragment transaction, so the container holds the current
		// page.
		idle();
		return home.getSupportFragmentManager().findFragmentById(R.id.home_layout_contionFl);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** A drag on the pull layout: down the screen refreshes, up loads more; the handlers wait 1 s. */
	private static void pull(PullToRefreshLayout layout, float distance) {
		long now = SystemClock.uptimeMillis();
		// Down at y 700 and up at 700 + distance with the same timestamps; a positive distance
		// drags down (refresh) and a negative one drags up (load more).
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 700, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 700 + distance, 0));
		// Two seconds of looper time cover the handlers' 1 s delay.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
	}

	/** What the server answers now, read beside the app. */
	static String serverSays(String path, String query) {
		try {
			// setDoOutput makes HttpURLConnection send a POST, with the query as the body.
			HttpURLConnection connection = (HttpURLConnection) new URL("http://beta.app.example" + path).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(query.getBytes("UTF-8"));
			return new String(connection.getInputStream().readAllBytes(), "UTF-8");
		} catch (IOException e) {
			// An IOException becomes an AssertionError, so callers inside waitUntil lambdas need
			// not handle a checked exception.
			throw new AssertionError(e);
		}
	}

	/** Lets a reply already on its way reach the page. */
	private static void settle() {
		// Ten rounds of idling and a 20 ms sleep (about 200 ms of wall-clock time) give background
		// threads time to post, and the main looper time to run those posts.
		for (int i = 0; i < 10; i++) {
			idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static void idle() {
		// Runs every main-looper task that is due now, without advancing the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
