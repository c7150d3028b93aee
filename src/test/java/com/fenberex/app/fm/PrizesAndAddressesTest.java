/*
 * Drives the prize screens (order list, claim, prize detail, send) and the address book against
 * the stub server, using the Screens helpers to log in, click, type and poll. Most tests log in,
 * build one activity, wait for its list or text to fill from the server, then follow the intent it
 * starts by building the next activity from that captured intent. Results between activities built
 * separately are handed over by the test with receiveResult. The private helpers lay out lists so
 * their rows exist to click, and deliver the end-of-scroll event that triggers paging.
 */
package com.fenberex.app.fm;

import static com.fenberex.app.fm.AnchorScreensTest.started;
import static com.fenberex.app.fm.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.base.order.OrderViewHolder;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.ui.anchor.activity.AddressActivity;
import com.fenberex.app.fm.ui.anchor.activity.EditAddressActivity;
import com.fenberex.app.fm.ui.anchor.activity.GiftDetialActivity;
import com.fenberex.app.fm.ui.anchor.activity.GiftGetActivity;
import com.fenberex.app.fm.ui.anchor.activity.SendSuccessActivity;
import com.fenberex.app.fm.ui.fm.activity.OrderActivity;
import com.fenberex.app.fm.ui.fm.activity.OrderDetaisActivity;
import com.fenberex.app.fm.utils.tools.StorageUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Prizes and addresses against stubs/server. Each account's data serves its own tests, since the
 * server keeps its state between tests: 13500000008 lists orders and adds an address,
 * 13500000007 has no address and sends a prize, 13500000006 claims a prize and keeps its address
 * book.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizesAndAddressesTest {

	@Test
	public void myPrizesShowsTheUntreatedOrdersAndTheirButtons() throws InterruptedException {
		// The account that lists orders; its first page holds 11 items.
		logIn("13500000008", "135008");
		OrderActivity orders = myPrizes();
		RecyclerView list = orders.findViewById(R.id.order_com_recyclerView);
		waitUntil(() -> list.getAdapter().getItemCount() == 11);
		// Row 1 is the order checked; row reads it only after laying the list out.
		OrderViewHolder first = row(list, 1);
		assertEquals("车载香薰", first.titleView.getText().toString());
		assertEquals("去领取", first.claimButton.getText().toString());

		// started, from AnchorScreensTest, runs the click and returns the intent it started. The
		// claim intent carries the whole order as a serializable, the send intent only its ID.
		Intent claim = started(orders, first.claimButton::performClick);
		assertEquals(GiftGetActivity.class.getName(), claim.getComponent().getClassName());
		assertEquals(1, ((OrderList) claim.getSerializableExtra("orderList")).getOrderID());
		Intent send = started(orders, first.sendButton::performClick);
		assertEquals(SendSuccessActivity.class.getName(), send.getComponent().getClassName());
		assertEquals(1, send.getIntExtra("orderID", 0));

		// Switching to the treated tab reloads the list with 3 items; treated rows hide the claim
		// button and relabel the send button, which then opens the order detail.
		click(orders, R.id.order_com_treaed);
		waitUntil(() -> list.getAdapter().getItemCount() == 3);
		OrderViewHolder handled = row(list, 1);
		assertEquals("已处理", handled.sendButton.getText().toString());
		assertEquals(View.GONE, handled.claimButton.getVisibility());
		assertEquals(OrderDetaisActivity.class.getName(),
				started(orders, handled.sendButton::performClick).getComponent().getClassName());
	}

	@Test
	public void reachingTheEndOfMyPrizesLoadsTheNextPageUntilTheLastAndPullingStartsAgain() {
		logIn("13500000008", "135008");
		OrderActivity orders = myPrizes();
		RecyclerView list = orders.findViewById(R.id.order_com_recyclerView);
		waitUntil(() -> list.getAdapter().getItemCount() == 11);
		// Reaching the end loads the next page, taking the list from 11 to 13; a second try at the
		// end only raises the last-page toast and leaves 13.
		scrollToTheEnd(list);
		waitUntil(() -> list.getAdapter().getItemCount() == 13);
		// Cleared so the wait below matches only a toast raised by the second scroll.
		ShadowToast.reset();
		scrollToTheEnd(list);
		waitUntil(() -> "当前已是最后一页".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(13, list.getAdapter().getItemCount());

		PtrFrameLayout pull = orders.findViewById(R.id.order_com_ptr);
		// The pull-to-refresh handler is read from the layout's private field; calling it begins a
		// refresh without a drag, which drops the list back to the first 11 items so paging starts
		// over.
		PtrHandler refresh = ReflectionHelpers.getField(pull, "mPtrHandler");
		refresh.onRefreshBegin(pull);
		waitUntil(() -> list.getAdapter().getItemCount() == 11);
		scrollToTheEnd(list);
		waitUntil(() -> list.getAdapter().getItemCount() == 13);
	}

	@Test
	public void claimingAPrizeSendsItToThePickedAddressAndMovesItToTreated() throws InterruptedException {
		logIn("13500000006", "135006");
		OrderActivity orders = myPrizes();
		RecyclerView list = orders.findViewById(R.id.order_com_recyclerView);
		// This account has 2 items; the claim screen is built from the intent that row 1's claim
		// button starts.
		waitUntil(() -> list.getAdapter().getItemCount() == 2);
		GiftGetActivity claim = Robolectric.buildActivity(GiftGetActivity.class,
				started(orders, row(list, 1).claimButton::performClick)).setup().get();
		TextView addressee = claim.findViewById(R.id.giftget_one_addressee);
		// The default address loads from the server after setup, so the test waits for the label's
		// prefix.
		waitUntil(() -> addressee.getText().toString().startsWith("收件人:"));
		assertEquals("车载香水", text(claim, R.id.giftget_one_giftname));

		click(claim, R.id.giftget_one_ll);
		// Clicking the address row starts the book for a result; the book is built from that same
		// intent.
		Intent pick = shadowOf(claim).getNextStartedActivityForResult().intent;
		AddressActivity book = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
		ListView addresses = book.findViewById(R.id.address_one_lv);
		waitUntil(() -> addresses.getAdapter().getCount() > 0);
		shadowOf(addresses).performItemClick(0);
		// Clicking the first address sets the book's result; the test passes that code and intent
		// back to the claim screen, which updates the addressee label.
		shadowOf(claim).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
		assertEquals("收件人:李四 13600000003", addressee.getText().toString());

		click(claim, R.id.giftget_one_commit);
		// dialogMessageOrNull stays null until the confirmation dialog appears; its first button
		// then closes the claim screen.
		waitUntil(() -> "爷，小的们马上就去取货，您到时候记得查收哦".equals(dialogMessageOrNull()));
		dialogButton(0).performClick();
		assertTrue(claim.isFinishing());

		// A fresh order screen checks the server side: the claimed prize now sits in the treated
		// tab.
		OrderActivity again = myPrizes();
		RecyclerView treated = again.findViewById(R.id.order_com_recyclerView);
		click(again, R.id.order_com_treaed);
		// The wait also checks that row 1 exists and is bound, since
		// findViewHolderForAdapterPosition returns null while the data has not arrived.
		waitUntil(() -> treated.getAdapter().getItemCount() == 2 && row(treated, 1) != null
				&& "已处理".equals(row(treated, 1).sendButton.getText().toString()));
		assertEquals("车载香水", row(treated, 1).titleView.getText().toString());
	}

	@Test
	public void claimingWithoutAnAddressAsksForOne() throws InterruptedException {
		logIn("13500000007", "135007");
		// Built straight from an intent for an account with no address, so the address load fails
		// with a dialog.
		Intent intent = new Intent().putExtra("orderID", 20).putExtra("icon", "").putExtra("prizeName", "颈枕");
		GiftGetActivity claim = Robolectric.buildActivity(GiftGetActivity.class, intent).setup().get();
		waitUntil(() -> "获取地址信息失败".equals(dialogMessageOrNull()));
		ShadowToast.reset();
		// Committing without an address raises a toast, and clicking the address row then opens
		// the editor in add mode.
		click(claim, R.id.giftget_one_commit);
		assertEquals("爷，请添加您的地址吧", ShadowToast.getTextOfLatestToast());
		Intent add = started(claim, () -> click(claim, R.id.giftget_one_ll));
		assertEquals(EditAddressActivity.class.getName(), add.getComponent().getClassName());
		assertEquals("新增地址", add.getStringExtra("title"));
	}

	@Test
	public void prizeDetailShowsTheOpenedPrizeAndLeadsToClaimOrSend() throws InterruptedException {
		// The bundle supplies each extra the detail screen reads; the give value of 200 shows both
		// in the reward label and in the tip.
		Bundle opened = new Bundle();
		opened.putInt("flag", 1);
		opened.putInt("orderID", 20);
		opened.putString("icon", "http://beta.app.example/upload/prize/120.png");
		opened.putString("name", "颈枕");
		opened.putString("prizeDescription", "颈枕一份");
		opened.putInt("giveWealthVal", 200);
		opened.putInt("collectWealthVal", 100);
		GiftDetialActivity detail = Robolectric.buildActivity(GiftDetialActivity.class,
				new Intent().putExtras(opened)).setup().get();
		assertEquals("颈枕", text(detail, R.id.giftdetial_com_name));
		assertEquals("+200财富", text(detail, R.id.giftdetial_com_right));
		assertEquals("可以为主播增加200财富值", text(detail, R.id.giftdetial_com_tip));

		Intent claim = started(detail, () -> click(detail, R.id.giftdetial_one_get));
		assertEquals(GiftGetActivity.class.getName(), claim.getComponent().getClassName());
		// The claim intent carries the flag under the key "anInt" together with the order ID.
		assertEquals(1, claim.getIntExtra("anInt", 0));
		assertEquals(20, claim.getIntExtra("orderID", 0));

		// Sending asks for confirmation first, so started wraps the dialog button rather than the
		// send button.
		click(detail, R.id.giftdetial_one_send);
		Intent send = started(detail, dialogButton(0)::performClick);
		assertEquals(SendSuccessActivity.class.getName(), send.getComponent().getClassName());
		assertEquals(20, send.getIntExtra("orderID", 0));
	}

	@Test
	public void orderDetailShowsTheAddressOrWhereThePrizeWent() {
		OrderList collected = new OrderList();
		// An order with an address ID makes the detail screen fetch that address from the server.
		collected.setShoppingAddressID(1);
		OrderDetaisActivity detail = Robolectric.buildActivity(OrderDetaisActivity.class,
				new Intent().putExtra("orderList", collected)).setup().get();
		TextView person = detail.findViewById(R.id.order_com_personTV);
		waitUntil(() -> "张三".equals(person.getText().toString()));
		assertEquals("北京市北京市东城区长安街1号", text(detail, R.id.order_com_addressTV));

		OrderList sent = new OrderList();
		// An order with only a give value shows a tip and hides the address panel.
		sent.setGiveWealthVal(130);
		OrderDetaisActivity tip = Robolectric.buildActivity(OrderDetaisActivity.class,
				new Intent().putExtra("orderList", sent)).setup().get();
		assertTrue(text(tip, R.id.order_com_tip).contains("增加了130财富值"));
		assertEquals(View.GONE, tip.findViewById(R.id.order_com_rl).getVisibility());
	}

	@Test
	public void sentSendsThePrizeToTheAnchor() {
		logIn("13500000007", "135007");
		ShadowToast.reset();
		// Only building the screen is needed: the send for the order in the intent and its success
		// toast follow without any click.
		Robolectric.buildActivity(SendSuccessActivity.class, new Intent().putExtra("orderID", 22)).setup();
		waitUntil(() -> "奖品已送给主播".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void addressBookSetsTheDefaultEditsAddsDeletesAndHandsAnAddressBack() throws InterruptedException {
		logIn("13500000006", "135006");
		AddressActivity book = Robolectric.buildActivity(AddressActivity.class).setup().get();
		ListView list = book.findViewById(R.id.address_one_lv);
		// The account has 2 addresses; checking the second makes it the default, unchecking the
		// first and disabling its own box.
		waitUntil(() -> list.getAdapter().getCount() == 2);
		CheckBox second = addressRow(list, 1).findViewById(R.id.detial_one_checkbox);
		assertFalse(second.isChecked());
		second.performClick();
		waitUntil(() -> !((CheckBox) addressRow(list, 0).findViewById(R.id.detial_one_checkbox)).isChecked());
		assertFalse(addressRow(list, 1).findViewById(R.id.detial_one_checkbox).isEnabled());

		// The edit button opens the editor in edit mode; the editor built from that intent shows
		// the saved recipient and finishes once the changed street is accepted.
		Intent edit = started(book, addressRow(list, 1).findViewById(R.id.detial_one_editaddress)::performClick);
		assertEquals("修改地址", edit.getStringExtra("title"));
		EditAddressActivity change = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
		assertEquals("王五", text(change, R.id.address_com_person));
		type(change, R.id.editadress_com_address, "王府井4号");
		click(change, R.id.detial_one_commitaddress);
		waitUntil(change::isFinishing);

		// The add entry has no id used here, so it is found by its text in the window's decor
		// view.
		assertEquals("新增地址", started(book, () -> clickText(book.getWindow().getDecorView(), "新增"))
				.getStringExtra("title"));

		// Deleting the second row leaves one address after the list reloads.
		addressRow(list, 1).findViewById(R.id.detial_one_deleteaddress).performClick();
		waitUntil(() -> list.getAdapter().getCount() == 1);

		// Clicking the remaining address sets result code 18 and hands the address back as a
		// serializable extra.
		shadowOf(list).performItemClick(0);
		assertEquals(18, shadowOf(book).getResultCode());
		assertEquals("李四", ((AddressInfo) shadowOf(book).getResultIntent()
				.getSerializableExtra("AddressInfo")).getRecipientsName());
	}

	@Test
	public void addingAnAddressChecksTheFieldsPicksTheRegionAndSaves() {
		logIn("13500000008", "135008");
		// The app copies city.db on its first start only (LoginConfig keeps that across tests).
		StorageUtil.copyDatabaseFromAssets("city.db");
		EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
				new Intent().putExtra("title", "新增地址")).setup().get();
		// Fields are checked in order: an empty name fails first, then a phone number with a
		// letter in it fails.
		click(edit, R.id.detial_one_commitaddress);
		assertEquals("用户名为空", dialogMessage());
		type(edit, R.id.address_com_person, "赵六");
		type(edit, R.id.edidaddress_com_phone, "1380000000a");
		click(edit, R.id.detial_one_commitaddress);
		assertEquals("手机号不合法", dialogMessage());
		type(edit, R.id.edidaddress_com_phone, "13800000009");
		type(edit, R.id.editaddress_com_code, "100010");
		type(edit, R.id.editadress_com_address, "东四十条5号");

		// The area field opens a region popup; confirming it and idling writes the three-level
		// region into the field.
		click(edit, R.id.editaddress_com_area);
		PopupWindow region = shadowOf(edit.getApplication()).getLatestPopupWindow();
		region.getContentView().findViewById(R.id.popup_com_cityque).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("北京市 北京市 东城区", text(edit, R.id.editaddress_com_area));
		click(edit, R.id.detial_one_commitaddress);
		waitUntil(edit::isFinishing);

		// A new book shows the added address after the account's existing one, its region parts
		// and street joined by commas.
		AddressActivity book = Robolectric.buildActivity(AddressActivity.class).setup().get();
		ListView list = book.findViewById(R.id.address_one_lv);
		waitUntil(() -> list.getAdapter().getCount() == 2);
		assertEquals("北京市,北京市,东城区,东四十条5号",
				((TextView) addressRow(list, 1).findViewById(R.id.detial_one_address)).getText().toString());
	}

	private static OrderViewHolder row(RecyclerView list, int position) {
		// A zero spec is UNSPECIFIED; the later layout gives the list a 480×2000 frame so it
		// creates and binds view holders for the visible positions.
		list.measure(0, 0);
		list.layout(0, 0, 480, 2000);
		// Returns null for a position that is not laid out.
		return (OrderViewHolder) list.findViewHolderForAdapterPosition(position);
	}

	/** Scrolls to the last row, then lets the list's scroll listener see it go idle there. */
	private static void scrollToTheEnd(RecyclerView list) {
		// scrollToPosition only requests the scroll; the layout inside row applies it.
		list.scrollToPosition(list.getAdapter().getItemCount() - 1);
		row(list, 0);
		// The list's scroll listener is read from a private field and told the scroll went idle,
		// which is what the screen checks before loading the next page.
		RecyclerView.OnScrollListener listener = ReflectionHelpers.getField(list, "mScrollListener");
		listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
	}

	/**
	 * My prizes, not drawn: its pull-to-refresh header, once drawn, scrolls by posting itself until
	 * its time is up, and the test clock stands still while the looper runs.
	 */
	private static OrderActivity myPrizes() {
		// visible() is never called, unlike setup(), so the activity is resumed but its window is
		// never drawn.
		return Robolectric.buildActivity(OrderActivity.class).create().start().resume().get();
	}

	/** The list's own row, laid out: a row's listeners stay on its view until it is bound again. */
	private static View addressRow(ListView list, int position) {
		// EXACTLY specs make the list fill a 480×2000 frame with rows; getChildAt counts from the
		// first visible row, which matches the adapter position only while the list is unscrolled.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		return list.getChildAt(position);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String dialogMessageOrNull() {
		try {
			// dialogMessage throws NullPointerException while no dialog exists; turning that into
			// null lets waitUntil keep polling.
			return dialogMessage();
		} catch (NullPointerException e) {
			return null;
		}
	}
}
