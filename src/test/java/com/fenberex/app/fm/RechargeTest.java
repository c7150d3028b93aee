package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static com.fenberex.app.fm.Screens.*;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.ui.fm.activity.alipay.biz.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recharge through the Alipay stand-in, the result screens and the recharge records, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

	@Test
	public void recordsShowTheListenersOrdersNewestFirst() {
		logIn("13800000001", "123456");
		OrderListActivity records = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		ListView list = records.findViewById(R.id.order_list);
		waitUntil(() -> list.getAdapter() != null);
		ListAdapter rows = list.getAdapter();
		int last = rows.getCount() - 1;
		assertEquals("充值 50 支付成功 2016-12-01 09:30:15", row(list, last));
		assertEquals("充值 100 支付失败 2016-12-05 18:12:40", row(list, last - 1));
	}

	private static String row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return text(row, R.id.order_account) + " " + text(row, R.id.order_status) + " " + text(row, R.id.order_time);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
