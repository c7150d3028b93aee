/*
 * Drives the anchor's wallet in HomeActivity against the server replacement. Each test logs in as
 * 13800000001, enters the anchor side, opens the wallet from the settings, then checks totals, the
 * income screens, ask-road income, withdrawal rules, bill paging and sharing. The screen in view
 * is the fragment in home_layout_contionFl, so most waits poll both its type and the list it
 * fills. anchorHome stores the HomeActivity controller in a static field, and closeHome tears it
 * down after each test. The helpers are static and package-visible, so other classes in the
 * package can call them.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.bean.RewardNum;
import com.fenberex.app.fm.blk.c.income.AskRoadMonthIncomeFragment;
import com.fenberex.app.fm.blk.c.income.BillDetailFragment;
import com.fenberex.app.fm.blk.c.income.MonthIncomeFragment;
import com.fenberex.app.fm.blk.c.income.TodayRequestFragment;
import com.fenberex.app.fm.blk.c.income.TodaysGainsFragment;
import com.fenberex.app.fm.blk.c.income.WalletFragment;
import com.fenberex.app.fm.blk.c.income.WeekIncomeFragment;
import com.fenberex.app.fm.blk.c.income.WithdrawDepositFragment;
import com.fenberex.app.fm.blk.data.LoginManager;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The anchor's wallet against stubs/server: totals, income screens, withdrawal, bills, share. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	@Test
	public void walletShowsTheTotalsOfTheAnchor() {
		HomeActivity home = wallet();
		// The expected totals are the server replacement's data for this account.
		assertEquals("8", text(home, R.id.ds_today_earnings));
		assertEquals("4", text(home, R.id.qlk_today));
	}

	@Test
	public void todaysGainsListRewardsAndPresents() {
		HomeActivity home = wallet();
		click(home, R.id.ds_today_layout);
		// The fragment is shown before the server answers, so the wait checks the fragment type
		// and the filled list together.
		waitUntil(() -> shown(home) instanceof TodaysGainsFragment && list(home, R.id.fragment_todays_getpeople).getCount() == 2);
		assertEquals(1, list(home, R.id.fragment_todays_gift).getCount());
	}

	@Test
	public void aDayOfTheWeekOpensThatDaysGains() {
		HomeActivity home = wallet();
		click(home, R.id.ds_week_layout);
		waitUntil(() -> shown(home) instanceof WeekIncomeFragment && list(home, R.id.fragment_home_Lv).getCount() > 0);
		ListView week = list(home, R.id.fragment_home_Lv);
		// Row 0 of the week list is today. The test passes no row view, since the click only needs
		// the position.
		week.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// The click stores the chosen day in HomeActivity's static recordFileName as an ISO date,
		// and that day's gains screen reads it.
		assertEquals(LocalDate.now().toString(), HomeActivity.recordFileName);
		waitUntil(() -> shown(home) instanceof TodaysGainsFragment && list(home, R.id.fragment_todays_getpeople).getCount() == 2);
	}

	@Test
	public void monthsGoBackToTheFirstRewardAndOpenADay() {
		HomeActivity home = wallet();
		click(home, R.id.ds_month_layout);
		waitUntil(() -> shown(home) instanceof MonthIncomeFragment && months(home).getExpandableListAdapter() != null);
		ExpandableListView months = months(home);
		// The first reward is 35 days ago: this month and one or two before it.
		assertTrue(months.getExpandableListAdapter().getGroupCount() >= 2);
		// That first reward's day has no present: it lists the reward and notes 暂无礼物 under 礼物.
		LocalDate first = LocalDate.now().minusDays(35);
		// Group 0 is this month and each group further back is one month earlier. On the 3rd of a
		// month that follows a 30-day month, 35 days back is two months earlier, giving group 2.
		int group = (int) ChronoUnit.MONTHS.between(YearMonth.from(first), YearMonth.now());
		// Expanding the group loads that month's days, so the children are awaited before they are
		// searched.
		months.expandGroup(group);
		waitUntil(() -> months.getExpandableListAdapter().getChildrenCount(group) > 0);
		int child = 0;
		// Finds the child row whose time string equals the first reward's ISO date.
		while (!first.toString().equals(((RewardNum) months.getExpandableListAdapter().getChild(group, child)).getTime())) {
			child++;
		}
		// performItemClick takes a flat position, counting group headers and expanded children, so
		// (group, child) is packed and then flattened.
		months.performItemClick(null, months.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(first.toString(), HomeActivity.recordFileName);
		// One entry: the reward alone, because that day has no present.
		waitUntil(() -> shown(home) instanceof TodaysGainsFragment && list(home, R.id.fragment_todays_getpeople).getCount() == 1);
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			assertNull(shown.findViewById(R.id.alter_dialog_message)); // no 亲，当日没有收益哦！
		}
		TextView noPresents = (TextView) home.findViewById(R.id.today_earning_send_nodataTV);
		assertEquals(View.VISIBLE, noPresents.getVisibility());
		assertEquals("暂无礼物", noPresents.getText().toString());
	}

	@Test
	public void monthsStopWhenTheFirstMonthIsNotBeforeThisOne() {
		// 20104's only ask-road reward is dated in a coming month.
		HomeActivity home = wallet();
		// Set after the wallet is open, so the ask-road month screen asks for 20104's data. Its
		// first month is not before this one, so only this month's group is built.
		ApplicationController.userEntity.setAccountID("20104");
		click(home, R.id.qlk_month_layout);
		waitUntil(() -> shown(home) instanceof AskRoadMonthIncomeFragment && months(home).getExpandableListAdapter() != null);
		assertEquals(1, months(home).getExpandableListAdapter().getGroupCount());
	}

	@Test
	public void askRoadIncomeOfTodayAndOfADayOfTheWeek() {
		HomeActivity home = wallet();
		click(home, R.id.qlk_day_layout);
		waitUntil(() -> shown(home) instanceof TodayRequestFragment && list(home, R.id.fragment_todays_request_list_lv).getCount() == 1);
		// Back returns to the wallet, whose views are created anew, so qlk_week_layout is awaited
		// before it is clicked.
		home.onBackPressed();
		waitUntil(() -> shown(home) instanceof WalletFragment && home.findViewById(R.id.qlk_week_layout) != null);
		click(home, R.id.qlk_week_layout);
		waitUntil(() -> list(home, R.id.fragment_home_Lv) != null && list(home, R.id.fragment_home_Lv).getCount() > 0);
		list(home, R.id.fragment_home_Lv).performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// For ask-road income the chosen day goes into recordUrl, not recordFileName.
		assertEquals(LocalDate.now().toString(), HomeActivity.recordUrl);
		waitUntil(() -> shown(home) instanceof TodayRequestFragment && list(home, R.id.fragment_todays_request_list_lv).getCount() == 1);
	}

	@Test
	public void withdrawalChecksAmountAndPasswordThenLowersTheBalance() {
		HomeActivity home = wallet();
		click(home, R.id.withdraw);
		waitUntil(() -> shown(home) instanceof WithdrawDepositFragment && home.findViewById(R.id.fragment_deposit_money) != null);
		EditText amount = (EditText) home.findViewById(R.id.fragment_deposit_money);
		// The hint is filled from the server's answer, so the test waits for it before reading the
		// balance.
		waitUntil(() -> amount.getHint().toString().startsWith("余额"));
		// Keeps only digits and points, so the balance parses as a decimal.
		BigDecimal balance = new BigDecimal(amount.getHint().toString().replaceAll("[^0-9.]", ""));
		type(home, R.id.fragment_deposit_aliid, "wang@example.com");
		type(home, R.id.fragment_deposit_money, "9");
		click(home, R.id.fragment_deposit_commit);
		// 9 is below the 10-yuan minimum, so the amount is refused before any password is asked.
		assertEquals("金额最少为10元哦", ShadowToast.getTextOfLatestToast());

		type(home, R.id.fragment_deposit_money, "20");
		click(home, R.id.fragment_deposit_commit);
		enterPassword("654321");
		assertEquals("亲，密码不正确", ShadowToast.getTextOfLatestToast());

		// The rejected password closes nothing for good: committing again opens a new password
		// dialog.
		click(home, R.id.fragment_deposit_commit);
		enterPassword("123456");
		waitUntil(() -> "申请提现成功".equals(ShadowToast.getTextOfLatestToast()));
		// BigDecimal keeps the hint's scale: 56.50 minus 20 gives "36.50", and 56.5 gives "36.5".
		// The screen must therefore show the same number of decimals as the hint.
		String lowered = balance.subtract(BigDecimal.valueOf(20)).toPlainString();
		waitUntil(() -> shown(home) instanceof WalletFragment && lowered.equals(text(home, R.id.total_earnings)));
	}

	@Test
	public void billsArePagedAndLoadingMoreAdvances() throws InterruptedException {
		HomeActivity home = wallet();
		// This opens the title bar's popup, whose items morePopupItem clicks.
		click(home, R.id.add_other_view);
		morePopupItem(R.id.actionbar_billTv);
		waitUntil(() -> shown(home) instanceof BillDetailFragment && list(home, R.id.fragment_bill_detailLv) != null
				&& list(home, R.id.fragment_bill_detailLv).getCount() == 20);
		PullToRefreshLayout pull = (PullToRefreshLayout) home.findViewById(R.id.bill_detail_refresh_view);
		pullUp(pull);
		waitUntil(() -> list(home, R.id.fragment_bill_detailLv).getCount() > 20);
		int all = list(home, R.id.fragment_bill_detailLv).getCount();
		pullUp(pull);
		// The third page is empty: nothing more is added (asking the second again would add it twice).
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals(all, list(home, R.id.fragment_bill_detailLv).getCount());

		AbsListView bills = list(home, R.id.fragment_bill_detailLv);
		// Scrolling to the top and dragging down 500 px refreshes the list. It reloads the first
		// page only, so the count falls back to 20.
		bills.setSelection(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0)); // a quick pull down
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 500, 0));
		waitUntil(() -> bills.getCount() == 20);
	}

	@Test
	public void theWalletIsSharedAsAScreenshot() {
		HomeActivity home = wallet();
		click(home, R.id.add_other_view);
		morePopupItem(R.id.actionbar_shareTV);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared stream is the wallet screenshot file. ACTION_CHOOSER wraps the send intent in
		// EXTRA_INTENT.
		assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("moneyPackage.png"));
	}

	private static void morePopupItem(int id) {
		// The popup is taken from the application's shadow as the most recent popup window.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Scrolls the list to its end and drags it up: PullToRefreshLayout then loads more. */
	static void pullUp(PullToRefreshLayout pull) {
		// The list is expected to be the layout's first child.
		AbsListView list = (AbsListView) pull.getChildAt(0);
		// Selecting the last row puts the list at its bottom, which the layout needs before it
		// lets a drag up load more.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// DOWN at y 500 and UP at y 0 make a 500 px drag upward, with no move events in between.
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void enterPassword(String password) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's custom view is the password EditText itself.
		EditText edit = (EditText) shadowOf(dialog).getView();
		edit.setText(password);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The anchor home of 13800000001 with the wallet open from the settings. */
	private static HomeActivity wallet() {
		HomeActivity home = anchorHome("13800000001", "123456");
		click(home, R.id.setting_myMoneyFl);
		// The total shows "0" until the server's answer arrives, so the wait ends when the text
		// differs from "0".
		waitUntil(() -> shown(home) instanceof WalletFragment && !"0".equals(text(home, R.id.total_earnings)));
		return home;
	}

	/** The home of the running test, closed after it (its tab pages are kept for the next home). */
	static ActivityController<HomeActivity> homeController;

	@After
	public void closeHome() {
		closeAnchorHome();
	}

	static void closeAnchorHome() {
		if (homeController != null) {
			// Runs the lifecycle down in order, then clears the field so a second call does
			// nothing.
			homeController.pause().stop().destroy();
			homeController = null;
		}
	}

	/** Logs in on the listener side, enters the anchor side as LoginManager does, shows the home. */
	static HomeActivity anchorHome(String mobile, String password) {
		AnchorSideTest.databaseReady();
		LoginActivity login = logIn(mobile, password);
		// Enters the anchor side through LoginManager. The activity it starts is built from that
		// same intent, so its extras reach HomeActivity.
		new LoginManager(new LoginInfoDao(), login).login();
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		Intent intent = shadowOf(login).getNextStartedActivity();
		homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
		HomeActivity home = homeController.get();
		// Waits for the settings entry that wallet() clicks next.
		waitUntil(() -> home.findViewById(R.id.setting_myMoneyFl) != null);
		return home;
	}

	static Fragment shown(HomeActivity home) {
		// The fragment currently in the home container, or null when none is attached.
		return home.getSupportFragmentManager().findFragmentById(R.id.home_layout_contionFl);
	}

	static String text(HomeActivity home, int id) {
		TextView view = (TextView) home.findViewById(id);
		// Gives null for a view that does not exist yet, so polls can run before the screen is
		// built.
		return view == null ? null : view.getText().toString();
	}

	private static ListView list(HomeActivity home, int id) {
		return (ListView) home.findViewById(id);
	}

	private static ExpandableListView months(HomeActivity home) {
		return (ExpandableListView) home.findViewById(R.id.fragment_setting_moneypackage_monthincome_exLv);
	}
}
