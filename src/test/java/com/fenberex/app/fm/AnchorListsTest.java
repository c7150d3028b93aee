/*
 * Drives the anchor screens in Robolectric as a logged-in listener and checks what they show once
 * answers come back. The screens covered are the anchor list's tabs, search, filters, follow and
 * paging; the anchor detail's follow, box opening, albums and more-menu; the recommended-anchor
 * picker and the followed list it hands off to; and the ranking. Each test logs in with its own
 * account, builds the activity, waits on row counts or message text, and asserts. The helpers rows
 * and row idle the main looper before reading the RecyclerView, so posted adapter and layout work
 * is applied first.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.AnchorScreensTest.*;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.app.fm.ui.anchor.activity.AnchorActivity;
import com.fenberex.app.fm.ui.anchor.activity.AnchorDetialActivity;
import com.fenberex.app.fm.ui.anchor.activity.RankingActivity;
import com.fenberex.app.fm.ui.anchor.activity.RecommendActivity;
import com.fenberex.app.fm.ui.fm.activity.OrderActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The anchor lists, the anchor detail, recommended anchors and the ranking against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorListsTest {

	/**
	 * The city is set to code 310100 before the activity is built, so the first load already has
	 * it; the city filter later changes it to 北京市.
	 */
	@Test
	public void anchorListsTabsSearchFiltersFollowAndPaging() {
		logIn("13500000021", "135021");
		LoginConfig.setCityCode(310100);
		LoginConfig.setCityName("上海市");
		AnchorActivity anchors = Robolectric.buildActivity(AnchorActivity.class).setup().get();
		instantPull(anchors, R.id.attention_com_ptr);
		RecyclerView list = anchors.findViewById(R.id.attention_com_recyclerView);
		View noAttention = anchors.findViewById(R.id.attention_one_noattention);
		// This account follows no anchor yet, so the first load can only bring up the empty-follow
		// view.
		waitUntil(() -> noAttention.getVisibility() == View.VISIBLE);

		click(anchors, R.id.anchor_one_hot);
		waitUntil(() -> rows(list) == 2);
		ShadowToast.reset();
		// Following the hot list's first anchor is what gives the followed tab its single row,
		// 东方明珠, a few lines below.
		row(list, 0).findViewById(R.id.attention_one_icon).performClick();
		waitUntil(() -> "关注主播成功".equals(ShadowToast.getTextOfLatestToast()));
		click(anchors, R.id.anchor_one_attention);
		waitUntil(() -> rows(list) == 1);
		assertEquals("东方明珠", ((TextView) row(list, 0).findViewById(R.id.attention_one_name)).getText().toString());

		// The search box is found by type inside the title bar, not by id; the size check makes
		// sure it is laid out at more than 100 by 24 dp.
		EditText search = (EditText) find(anchors.mTitleBar, EditText.class);
		assertEquals("主播昵称或标签", search.getHint().toString());
		assertTrue(search.getWidth() > UiUtils.dipToPx(100) && search.getHeight() > UiUtils.dipToPx(24));
		search.setText("夜猫");
		// A search runs on the IME search action and not on text change, so each setText is
		// followed by onEditorAction.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitUntil(() -> rows(list) == 1);
		// After a keyword search the filter bar (anchor_com_select) must be showing.
		assertEquals(View.VISIBLE, anchors.findViewById(R.id.anchor_com_select).getVisibility());
		search.setText("");
		// An empty keyword brings back the unfiltered first page of 10 rows, which the sex and
		// city filters then narrow.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitUntil(() -> rows(list) == 10);
		click(anchors, R.id.anchor_com_sex);
		// The sex filter opens a dialog, and picking 女 narrows the 10 rows to 7.
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
		waitUntil(() -> rows(list) == 7);
		StorageUtil.copyDatabaseFromAssets("city.db"); // as on the app's first start, which LoginConfig keeps across tests
		click(anchors, R.id.anchor_com_city);
		// The city list lives in a popup window, read from the latest one the application has
		// shown; choosing popup_com_cityque narrows the list to 2 rows and writes 北京市 on the city
		// button.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.popup_com_cityque).performClick();
		waitUntil(() -> rows(list) == 2);
		assertEquals("北京市", ((TextView) anchors.findViewById(R.id.anchor_com_city)).getText().toString());
		// Tapping the title bar's logo brings the tab group back into view.
		anchors.mTitleBar.getLogoView().performClick();
		assertEquals(View.VISIBLE, anchors.findViewById(R.id.anchor_one_rg).getVisibility());

		click(anchors, R.id.anchor_one_rank);
		waitUntil(() -> rows(list) == 10);
		// Scrolling to the last of the 10 rows loads the next page, which adds 3 more (10 → 13).
		list.smoothScrollToPosition(9);
		waitUntil(() -> rows(list) == 13);
		// A refresh drops the pages loaded so far and keeps only the first, so the count falls
		// back from 13 to 10.
		instantPull(anchors, R.id.attention_com_ptr).autoRefresh(true); // pulled down
		waitUntil(() -> rows(list) == 10);
		click(anchors, R.id.anchor_one_online);
		waitUntil(() -> rows(list) == 1);
	}

	/**
	 * Account 22 with city code 110100; the Intent carries an empty extras Bundle, and with it the
	 * list loads 3 rows.
	 */
	@Test
	public void anchorDetailFollowsOpensBoxesAndSharesOrReports() throws InterruptedException {
		logIn("13500000022", "135022");
		LoginConfig.setCityCode(110100);
		Intent hot = new Intent(RuntimeEnvironment.getApplication(), AnchorActivity.class).putExtras(new Bundle());
		AnchorActivity anchors = Robolectric.buildActivity(AnchorActivity.class, hot).setup().get();
		RecyclerView list = anchors.findViewById(R.id.attention_com_recyclerView);
		waitUntil(() -> rows(list) == 3);
		// The detail screen is built from the Intent that tapping row 1's image starts, so it
		// opens on that row's anchor.
		AnchorDetialActivity detail = Robolectric.buildActivity(AnchorDetialActivity.class,
				started(anchors, row(list, 1).findViewById(R.id.attention_one_image)::performClick)).setup().get();
		TextView fans = detail.findViewById(R.id.detial_one_fansnum);
		// The fan count arrives with the detail's answer; waiting for 96 makes sure the name, tip
		// and albums below are read after that answer.
		waitUntil(() -> "96".equals(fans.getText().toString()));
		assertEquals("老司机阿杰", ((TextView) detail.findViewById(R.id.detial_one_name)).getText().toString());
		assertEquals(View.GONE, detail.findViewById(R.id.detial_one_tip).getVisibility());
		GridView albums = detail.findViewById(R.id.detial_one_gv);
		assertEquals(2, albums.getAdapter().getCount());

		ShadowToast.reset();
		click(detail, R.id.detial_one_attentionhe);
		waitUntil(() -> "关注主播成功".equals(ShadowToast.getTextOfLatestToast()));
		// After a follow, the same button reads 取消关注.
		assertEquals("取消关注", ((TextView) detail.findViewById(R.id.detial_one_attentionhe)).getText().toString());

		GridView boxes = detail.findViewById(R.id.gift_com_detial);
		// Four box openings in a fixed order: box 0 wins, box 1 fails for lack of coins, box 0
		// wins again, then box 0 fails. Only the two wins reach the order list.
		boxes.performItemClick(null, 0, 0);
		assertEquals("爷，这次开箱会烧掉50个金币哦，确定烧吗", dialogMessage());
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		// shownMessage gives "" while a progress dialog is the latest dialog, so startsWith keeps
		// waiting until the result dialog replaces it.
		waitUntil(() -> shownMessage().startsWith("喔哦，爷，您手气太好了"));
		boxes.performItemClick(null, 1, 1);
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		waitUntil(() -> "金币不够".equals(shownMessage()));
		boxes.performItemClick(null, 0, 0);
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		waitUntil(() -> shownMessage().startsWith("喔哦，爷，您手气太好了"));
		boxes.performItemClick(null, 0, 0);
		clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
		waitUntil(() -> "金币不够".equals(shownMessage()));
		// The order screen is built with create, start and resume rather than setup; its 3 rows
		// are a header plus the two prizes won above.
		OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).create().start().resume().get();
		RecyclerView prizes = orders.findViewById(R.id.order_com_recyclerView);
		waitUntil(() -> rows(prizes) == 3); // the list's header and the two prizes won

		// Tapping the second album sends its id, 22, as albumID.
		Intent album = started(detail, () -> albums.performItemClick(null, 1, 1));
		assertEquals(22, album.getIntExtra("albumID", 0));
		// moreMenu sleeps a second before each tap, so opening the menu twice in a row is not
		// dropped as a double click.
		moreMenu(detail).findViewById(R.id.detial_com_share).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
		moreMenu(detail).findViewById(R.id.detial_com_report).performClick();
		// The report screen gets the detail's anchor account id, 20002, as a string extra.
		assertEquals("20002", shadowOf(detail).getNextStartedActivity().getStringExtra("anchorAccountID"));
	}

	/**
	 * All ten recommended anchors start checked, and tapping an icon unchecks it. After rows 0 and
	 * 1 are unchecked, commit follows the rest: 10 − 2 = 8 rows in the followed list.
	 */
	@Test
	public void recommendedAnchorsAreFollowedButTheUncheckedOnes() throws InterruptedException {
		logIn("13500000023", "135023");
		RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
		instantPull(recommend, R.id.recommend_com_ptr).autoRefresh(true); // pulled down
		RecyclerView list = recommend.findViewById(R.id.recommend_com_recyclerView);
		waitUntil(() -> rows(list) == 10);
		row(list, 0).findViewById(R.id.attention_one_icon).performClick();
		row(list, 1).findViewById(R.id.attention_one_icon).performClick();
		// Binding row 0 again proves the unchecked state is kept in the adapter, not only drawn on
		// the tapped view.
		list.getAdapter().notifyItemChanged(0); // bound again, as when scrolled back to
		ImageView icon = row(list, 0).findViewById(R.id.attention_one_icon);
		// Drawables are compared by constant state, because getDrawable returns a new object on
		// each call.
		assertEquals(recommend.getResources().getDrawable(R.drawable.recommend_item_nochecked).getConstantState(),
				icon.getDrawable().getConstantState());
		// Commit finishes the picker and starts the next screen with type 1; that Intent opens
		// AnchorActivity on the followed list.
		Intent next = started(recommend, () -> click(recommend, R.id.recommend_com_commit));
		assertTrue(recommend.isFinishing());
		assertEquals(1, next.getIntExtra("type", 0));

		AnchorActivity anchors = Robolectric.buildActivity(AnchorActivity.class, next).setup().get();
		RecyclerView followed = anchors.findViewById(R.id.attention_com_recyclerView);
		waitUntil(() -> rows(followed) == 8);
	}

	/**
	 * The ranking pages 10 → 13. Row 12 is the last row of the second page; following it and then
	 * opening its head must send anchorAccountID 20013 with isAttention 1, so the new follow is
	 * carried into the detail.
	 */
	@Test
	public void rankingPagesFollowsAndOpensTheDetail() throws InterruptedException {
		logIn("13800000001", "123456");
		RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
		instantPull(ranking, R.id.ranking_one_ptr);
		RecyclerView list = ranking.findViewById(R.id.ranking_one_recyclerView);
		waitUntil(() -> rows(list) == 10);
		list.smoothScrollToPosition(9);
		waitUntil(() -> rows(list) == 13);
		ShadowToast.reset();
		row(list, 12).findViewById(R.id.ranking_one_isAttention).performClick();
		waitUntil(() -> "关注主播成功".equals(ShadowToast.getTextOfLatestToast()));
		Intent detail = started(ranking, row(list, 12).findViewById(R.id.ranking_one_head)::performClick);
		assertEquals("20013", detail.getStringExtra("anchorAccountID"));
		assertEquals(1, detail.getIntExtra("isAttention", 0));
	}

	static int rows(RecyclerView list) {
		// Idling first lets posted adapter updates land before the count is read.
		shadowOf(Looper.getMainLooper()).idle();
		// -1 means no adapter is set yet; it never equals the positive counts the tests wait for.
		return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
	}

	static View row(RecyclerView list, int position) {
		// findViewHolderForAdapterPosition only finds rows that are laid out. Scrolling to the
		// position and then idling lets layout bind the row; otherwise an off-screen row gives
		// null and itemView throws.
		list.scrollToPosition(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/**
	 * Depth-first and pre-order: the view itself is checked before its children, and the first
	 * match in child order wins. Null means there is no match anywhere in the subtree.
	 */
	static View find(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The message of the latest dialog; "" while that is a progress dialog. */
	static String shownMessage() {
		TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
		// A dialog without this view gives "" instead of null, so callers can use equals or
		// startsWith without checking.
		return message == null ? "" : message.getText().toString();
	}

	/** Opens the title bar's "more" popup (the view right of the title) and answers its content. */
	static View moreMenu(AnchorDetialActivity detail) throws InterruptedException {
		Thread.sleep(1000); // DoubleClickChecker drops a tap within a second (wall clock) of the last
		// The more button is searched for as the first ImageView under the title bar's third child
		// (index 2).
		find(((ViewGroup) detail.mTitleBar).getChildAt(2), ImageView.class).performClick();
		// The latest popup is the one this tap opened; callers click share or report on its
		// content.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}
}
