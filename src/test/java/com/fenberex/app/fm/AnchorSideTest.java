/*
 * Drives the anchor-side screens under Robolectric: the anchor login and where it leads, the city
 * picker's database search, real-name verification and the forwarding of push broadcasts. Most
 * tests first call databaseReady, so the app's start-up database thread has ended before a screen
 * reads the local database. They then log in through the shared Screens helpers and poll with
 * waitUntil until the asynchronous answer lands. Results are read from the intent a screen starts,
 * the static ApplicationController.userEntity, shared preferences, toasts or the activity result.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.application.JPushReceiver;
import com.fenberex.app.fm.blk.activity.ChoseCityActivity;
import com.fenberex.app.fm.blk.activity.FillVerifiedActivity;
import com.fenberex.app.fm.blk.data.LoginManager;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.utils.tools.StorageUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The anchor side against stubs/server: entering it, city picker, real-name verification, push messages. */
@RunWith(RobolectricTestRunner.class)
public class AnchorSideTest {

	@Test
	public void enteringTheAnchorSideLogsInAndOpensTheHomeOrTheProfileForm() {
		// Joins the start-up database thread before the login reads or writes the local database.
		databaseReady();
		LoginActivity login = logIn("13800000001", "123456");
		// logIn leaves a LoginActivity; a LoginManager built on it with a fresh LoginInfoDao runs
		// the anchor-side login, whose answer comes later, hence the wait below.
		new LoginManager(new LoginInfoDao(), login).login();
		// peek leaves the intent in place, so getNextStartedActivity below can still take it.
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals("com.fenberex.app.fm.blk.activity.HomeActivity",
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// The login fills the static userEntity with the account's ID and city code, and saves the
		// password in the private login preferences.
		assertEquals("20101", ApplicationController.userEntity.getAccountID());
		assertEquals("110100", ApplicationController.userEntity.getCityCode());
		assertEquals("123456", login.getSharedPreferences("login", Context.MODE_PRIVATE).getString("password", null));
	}

	@Test
	public void anAnchorWithoutAProfileIsSentToTheProfileForm() {
		databaseReady();
		LoginActivity other = logIn("13500000004", "111111");
		new LoginManager(new LoginInfoDao(), other).login();
		waitUntil(() -> shadowOf(other).peekNextStartedActivity() != null);
		// The same login with an account that has no anchor profile starts FillInfoActivity
		// instead of HomeActivity.
		assertEquals("com.fenberex.app.fm.blk.activity.FillInfoActivity",
				shadowOf(other).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cityPickerSearchesTheCityDatabaseAndReturnsNameAndCode() {
		// The app copies city.db on its first start only (LoginConfig keeps that across tests).
		StorageUtil.copyDatabaseFromAssets("city.db");
		ChoseCityActivity city = Robolectric.buildActivity(ChoseCityActivity.class).setup().get();
		// Typing alone triggers the search: a name with no match only gives this toast.
		type(city, R.id.search_city_select, "火星");
		assertEquals("亲爱哒，你搜索的是火星城市么？", ShadowToast.getTextOfLatestToast());
		// A query in Latin letters matches as well, here exactly one city.
		type(city, R.id.search_city_select, "shen");
		ListView list = (ListView) city.findViewById(R.id.search_city_listview);
		assertEquals(1, list.getAdapter().getCount());
		// performItemClick needs a row view; a fresh one from the adapter for position 0, with id
		// 0, is enough.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// Drains the main looper so any work the click posted runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(city.isFinishing());
		// The picker answers with result code 111 and the city's name and code as the cityName and
		// cityCode extras.
		assertEquals(111, shadowOf(city).getResultCode());
		assertEquals("深圳市", shadowOf(city).getResultIntent().getStringExtra("cityName"));
		assertEquals("440300", shadowOf(city).getResultIntent().getStringExtra("cityCode"));
	}

	@Test
	public void verificationSendsNameAndIdCardAndWaitsForReview() {
		databaseReady();
		// The account ID is set straight on the static userEntity instead of through a login.
		ApplicationController.userEntity.setAccountID("20103");
		FillVerifiedActivity verify = Robolectric.buildActivity(FillVerifiedActivity.class).setup().get();
		type(verify, R.id.home_verified_realNameEt, "王小明");
		// A four-digit number fails the format check: only a toast, and the screen stays open.
		type(verify, R.id.home_verified_idCardEt, "1101");
		click(verify, R.id.home_verified_comitTv);
		waitUntil(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(verify.isFinishing());

		// An 18-character number ending in X passes, and the screen finishes once the request is
		// answered.
		type(verify, R.id.home_verified_idCardEt, "11010119900101123X");
		click(verify, R.id.home_verified_comitTv);
		waitUntil(verify::isFinishing);
		assertEquals("已提交，请等待审核结果", ShadowToast.getTextOfLatestToast());
		// After success the static userEntity holds status 1 and the submitted real name.
		assertEquals("1", ApplicationController.userEntity.getStatus());
		assertEquals("王小明", ApplicationController.userEntity.getRealName());
	}

	@Test
	public void pushMessagesAreForwardedToTheApp() {
		// The push is sent as the push library delivers it: a global broadcast carrying the app's
		// package as its category.
		Application app = RuntimeEnvironment.getApplication();
		List<Intent> got = new ArrayList<>();
		// LocalBroadcastManager delivers only inside the process; this receiver collects what is
		// forwarded under JPushReceiver.MESSAGE_RECEIVED_ACTION.
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				got.add(intent);
			}
		}, new IntentFilter(JPushReceiver.MESSAGE_RECEIVED_ACTION));
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_MESSAGE, "{\"app\":\"RRB\",\"type\":\"9\"}")
				.putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
		// Both the global broadcast and the local one it leads to are delivered through the main
		// looper, so one idle runs both.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, got.size());
		// The message text arrives unchanged under the extra named message.
		assertEquals("{\"app\":\"RRB\",\"type\":\"9\"}", got.get(0).getStringExtra("message"));
	}

	/** The app loads its local database on a thread of its own at start; the test waits for it. */
	static void databaseReady() {
		// Looks the thread up by its class's simple name among all live threads; if it has already
		// ended, nothing matches and the method returns at once.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getSimpleName().equals("InitDatabaseThread")) {
				try {
					// join blocks the test thread until the database load ends; an interrupt
					// becomes a test failure.
					t.join();
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
	}
}
