/*
 * Checks the recharge-records list and the success screen. It also provides records, row and text,
 * which RechargePayTest imports statically. row inflates the view for one adapter position and
 * joins its amount, status and time texts with single spaces. records opens a fresh records
 * screen, waits for the adapter and returns position 0, the newest order.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.ui.fm.activity.alipay.biz.OrderListActivity;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.Rechargesuccess;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The recharge records and the success screen, against stubs/server (the pay itself: RechargePayTest). */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

	@Test
	public void recordsShowTheListenersOrdersNewestFirst() {
		// The server answers an account it doesn't know with an error: the screen says it has no records.
		UserInfoUtil.getUserInfo().setAccountID("10999");
		// Only the toast is checked here; the built activity is not kept.
		Robolectric.buildActivity(OrderListActivity.class).setup();
		waitUntil(() -> "暂无详情记录".equals(ShadowToast.getTextOfLatestToast()));

		logIn("13800000001", "123456");
		OrderListActivity records = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		ListView list = records.findViewById(R.id.order_list);
		waitUntil(() -> list.getAdapter() != null);
		ListAdapter rows = list.getAdapter();
		// Rows are newest first, so the oldest orders sit at the end: the paid 50 is last and the
		// failed 100 comes just before it.
		int last = rows.getCount() - 1;
		assertEquals("充值 50 支付成功 2016-12-01 09:30:15", row(list, last));
		assertEquals("充值 100 支付失败 2016-12-05 18:12:40", row(list, last - 1));
	}

	@Test
	public void successScreenShowsThePaymentAndGoesBack() {
		// The extras are shown exactly as given; the time keeps its run of inner spaces in the
		// joined text below.
		Intent paid = new Intent().putExtra("moneyEt", "20").putExtra("moneyMd", "2000.0")
				.putExtra("orderNo", "201612170930150003").putExtra("time", "2016-12-17    09:30:15");
		Rechargesuccess success = Robolectric.buildActivity(Rechargesuccess.class, paid).setup().get();
		View shown = success.getWindow().getDecorView();
		assertEquals("201612170930150003 2016-12-17    09:30:15 20 2000.0", text(shown, R.id.order_Num) + " "
				+ text(shown, R.id.order_account) + " " + text(shown, R.id.account_Money) + " " + text(shown, R.id.accountNu));
		// The title bar's logo acts as back and finishes the screen.
		success.mTitleBar.getLogoView().performClick();
		assertTrue(success.isFinishing());
	}

	/** The first row of a newly opened records screen. */
	static String records() {
		OrderListActivity records = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		ListView list = records.findViewById(R.id.order_list);
		waitUntil(() -> list.getAdapter() != null);
		return row(list, 0);
	}

	static String row(ListView list, int position) {
		// A null convertView makes the adapter inflate a fresh row, so the row need not be on
		// screen.
		View row = list.getAdapter().getView(position, null, list);
		return text(row, R.id.order_account) + " " + text(row, R.id.order_status) + " " + text(row, R.id.order_time);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
