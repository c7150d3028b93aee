/*
 * Drives the recharge screen through preset and typed amounts, amount limits and the payment
 * outcome, checking which screen is started next. setPayAnswer writes PayTask's static
 * resultStatus by reflection. The one test that changes it restores "4000" in a finally block, so
 * the other tests see the same answer. waitForStarted polls until some activity has been started,
 * and shows inspects the latest dialog's message view. The paid test uses RechargeTest.records to
 * confirm that the new order reached the records list.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.RechargeTest.*;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenberex.app.fm.ui.fm.activity.MainActivity;
import com.fenberex.app.fm.ui.fm.activity.RechargeAcitivity;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.Rechargefaile;
import com.fenberex.app.fm.ui.fm.activity.alipay.biz.Rechargesuccess;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharge through the Alipay stand-in and the failure screen, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class RechargePayTest {

	@Test
	public void unpaidRechargeOpensTheFailureScreen() {
		logIn("13800000001", "123456");
		RechargeAcitivity recharge = Robolectric.buildActivity(RechargeAcitivity.class).setup().get();
		// Tapping one, then five, then one again checks that each preset replaces the amount and
		// moves the selection in both directions.
		click(recharge, R.id.recharge_one);
		click(recharge, R.id.recharge_five);
		assertEquals("500", amount(recharge));
		assertTrue(recharge.findViewById(R.id.recharge_five).isSelected());
		assertFalse(recharge.findViewById(R.id.recharge_one).isSelected());
		click(recharge, R.id.recharge_one);
		assertEquals("100", amount(recharge));
		assertTrue(recharge.findViewById(R.id.recharge_one).isSelected());
		click(recharge, R.id.recharge_confirm);
		// With PayTask's answer unchanged, confirming ends on Rechargefaile with a failure toast.
		Intent started = waitForStarted(recharge);
		assertEquals(Rechargefaile.class.getName(), started.getComponent().getClassName());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidRechargeShowsTheOrderAndMarksItPaidOnTheServer() throws Exception {
		logIn("13800000001", "123456");
		RechargeAcitivity recharge = Robolectric.buildActivity(RechargeAcitivity.class).setup().get();
		type(recharge, R.id.recharge_amount, "20");
		// Status "9000" makes the payment count as paid. The finally block puts back "4000" even
		// if an assertion fails, so later tests are unaffected.
		setPayAnswer("9000");
		try {
			click(recharge, R.id.recharge_confirm);
			Intent started = waitForStarted(recharge);
			assertEquals(Rechargesuccess.class.getName(), started.getComponent().getClassName());
			assertEquals("20", started.getStringExtra("moneyEt"));
			// moneyMd is 100 times the amount: 20 becomes 2000.0.
			assertEquals("2000.0", started.getStringExtra("moneyMd"));
			assertEquals(18, started.getStringExtra("orderNo").length());
		} finally {
			setPayAnswer("4000");
		}
		// The newest order is the first row and must read as a paid 20 recharge. Its time part
		// varies, so only the prefix is compared.
		waitUntil(() -> records().startsWith("充值 20 支付成功 "));
	}

	@Test
	public void amountsOutsideTenToTenThousandAreRefused() {
		logIn("13800000001", "123456");
		RechargeAcitivity recharge = Robolectric.buildActivity(RechargeAcitivity.class).setup().get();
		// 5 is below the lower bound of 10, so confirming shows the minimum prompt.
		type(recharge, R.id.recharge_amount, "5");
		click(recharge, R.id.recharge_confirm);
		waitUntil(() -> shows("充值金额不能少于10元"));
		// 20000 is above 10000: besides the prompt, the field is set back to 10000, and no
		// activity is started for either amount.
		type(recharge, R.id.recharge_amount, "20000");
		click(recharge, R.id.recharge_confirm);
		waitUntil(() -> shows("充值金额不能超过10000元"));
		assertEquals("10000", amount(recharge));
		assertEquals(null, shadowOf(recharge).peekNextStartedActivity());
	}

	@Test
	public void failureScreenRetriesOrGoesHome() {
		// Rechargefaile needs no extras. button reopens the recharge screen, while button2 goes to
		// MainActivity and finishes this screen.
		Rechargefaile failed = Robolectric.buildActivity(Rechargefaile.class).setup().get();
		click(failed, R.id.button);
		assertEquals(RechargeAcitivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
		click(failed, R.id.button2);
		assertEquals(MainActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
		assertTrue(failed.isFinishing());
	}

	/** The stand-in answers unpaid; only this test code makes it answer another status. */
	private static void setPayAnswer(String resultStatus) throws Exception {
		// A null target works in field.set because resultStatus is static; setAccessible lifts
		// Java's access check on the field.
		Field field = PayTask.class.getDeclaredField("resultStatus");
		field.setAccessible(true);
		field.set(null, resultStatus);
	}

	/** Whether the latest dialog is the prompt with that message. */
	private static boolean shows(String message) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Guards against there being no dialog yet, or a dialog without a message view, so a
		// waitUntil poll never throws.
		TextView text = dialog == null ? null : dialog.findViewById(R.id.message);
		return text != null && message.equals(text.getText().toString());
	}

	private static Intent waitForStarted(RechargeAcitivity recharge) {
		// peek leaves the intent queued, so the get that follows returns that same intent.
		waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
		return shadowOf(recharge).getNextStartedActivity();
	}

	private static String amount(RechargeAcitivity recharge) {
		return ((EditText) recharge.findViewById(R.id.recharge_amount)).getText().toString();
	}
}
