/*
 * Exercises the live room activity under Robolectric with the Choreographer paused, so its endless
 * photo slideshow only advances when the test moves the clock. Each room is built by made, which
 * also marks its window visible, and is kept in rooms so the @After hook can destroy it and empty
 * the animation callbacks before the next test. Time moves only through waitFor, which idles the
 * main looper one 16 ms frame per poll, and record, which writes the voice file and then idles six
 * seconds. enter logs the listener in and pauses frames before open, which waits until the room's
 * window reports visible.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.AnchorScreensTest.started;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.ui.anchor.activity.LiveRoomActivity;
import com.fenberex.app.fm.ui.anchor.horizontalscrollview.ScrollLayout;
import com.fenberex.app.fm.ui.fm.activity.RechargeAcitivity;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.StorageUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The live room against stubs/server: entering, gifts, voice messages, road questions, pushes, follow. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

	@Test
	public void entersTheRoomOfAFollowedOnlineAnchor() {
		// Flag 2 without anchor extras lets the room find a followed online anchor itself; the
		// pager and the anchor flipper then hold exactly one entry each.
		LiveRoomActivity room = enter(2, null);
		TextView name = room.findViewById(R.id.liveroom_name);
		// The anchor's name comes with the server's answer, so it is polled frame by frame.
		waitFor(() -> "夜猫子".equals(name.getText().toString()));
		assertEquals(1, ((ViewPager) room.findViewById(R.id.liveroom_pager)).getAdapter().getCount());
		assertEquals(1, ((ViewFlipper) room.findViewById(R.id.liveroom_anchor_flipper)).getChildCount());
	}

	@Test
	public void aTapOnThePhotoBeforeTheAnchorIsKnownOpensNothing() {
		// Logs in and pauses frames like enter, but calls made rather than open, so the callback
		// below is in place before the photo page's view exists.
		logIn("13500000031", "135031");
		ShadowChoreographer.setPaused(true);
		LiveRoomActivity room = made(0, "20001");
		// The callback fires as each fragment view is created, before the anchor's answer arrives,
		// so the tap tests the photo's click while the anchor is still unknown.
		room.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
			@Override
			public void onFragmentViewCreated(FragmentManager manager, Fragment page, View view, Bundle state) {
				view.findViewById(R.id.photo_slide_imageView).performClick(); // as the photo shows: its anchor asked for, not answered
			}
		}, false);
		// Once the photo view exists the tap has already run: no screen may have been started and
		// the room stays open.
		waitFor(() -> room.findViewById(R.id.photo_slide_imageView) != null);
		assertNull(shadowOf(room).getNextStartedActivity());
		assertFalse(room.isFinishing());
	}

	@Test
	public void givesGiftsUntilTheCoinsRunOutThenRecharges() throws InterruptedException {
		LiveRoomActivity room = enter(0, "20001");
		click(room, R.id.liveroom_gift_tab);
		ScrollLayout gifts = room.findViewById(R.id.liveroom_gifts);
		// The gift layout holds one page until snapToScreen(0) runs; then a second page appears, a
		// grid of two gifts.
		waitFor(() -> gifts.getChildCount() == 1);
		gifts.snapToScreen(0);
		waitFor(() -> gifts.getChildCount() == 2);
		assertEquals(2, ((GridView) gifts.getChildAt(1)).getAdapter().getCount());

		ShadowToast.reset();
		giftOf(gifts, 1, 1).performClick(); // 120 of the 150 coins
		waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
		// A successful gift adds one line to the room's message list.
		assertEquals(1, ((ListView) room.findViewById(R.id.liveroom_message_list)).getAdapter().getCount());
		room.findViewById(R.id.liveroom_fan_head).performClick(); // the ranking, asked again every 5 s
		// The ranking opens as a popup window, so its list is found through the application's
		// latest popup.
		ListView ranking = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.rank_one_lv);
		// The list has no adapter until the ranking's answer arrives, so both the adapter and its
		// count are polled.
		waitFor(() -> ranking.getAdapter() != null && ranking.getAdapter().getCount() == 1);
		View first = ranking.getAdapter().getView(0, null, ranking);
		assertEquals("直播间听友", ((TextView) first.findViewById(R.id.ranking_one_name)).getText().toString());
		// The single row shows the 120 coins just given.
		assertEquals("120", ((TextView) first.findViewById(R.id.rank_one_dense)).getText().toString());
		giftOf(gifts, 0, 3).performClick(); // 40 more than the 30 left
		// The dialog can exist before its message view does, so both are polled.
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null && "金币不够".equals(dialogMessage()));
		// started sleeps a second past the double-click guard, clicks the dialog's recharge button
		// and idles until the recharge screen is started.
		Intent recharge = started(room, () -> clickText(dialogView(), "请充值"));
		assertEquals(RechargeAcitivity.class.getName(), recharge.getComponent().getClassName());
	}

	@Test
	public void sendsAVoiceMessageKeptForTheNextEntry() throws Exception {
		LiveRoomActivity room = enter(0, "20003");
		// A down event with no matching up starts the hold-to-speak recording.
		Runnable hold = () -> room.findViewById(R.id.liveroom_speak).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// record writes the voice file and idles six seconds, past the 5 s recording, so the
		// message is sent.
		record(room, hold);
		ListView messages = room.findViewById(R.id.liveroom_message_list);
		waitFor(() -> messages.getAdapter().getCount() == 1);
		record(room, () -> { // a second hold records for its own 5 s too
			hold.run();
			// recording is a private field read by reflection; true shows the second hold began a
			// new recording and was not dropped.
			assertTrue((Boolean) ReflectionHelpers.getField(room, "recording"));
		});
		waitFor(() -> messages.getAdapter().getCount() == 2);
		// The first room finishes and a new one opens for the same anchor; both messages sent
		// before are shown again.
		room.finish();
		LiveRoomActivity again = open(0, "20003");
		ListView kept = again.findViewById(R.id.liveroom_message_list);
		// Checked as soon as the new room's window is visible, with no further waiting.
		assertEquals(2, kept.getAdapter().getCount());
	}

	@Test
	public void asksTheAnchorForRoadConditions() throws Exception {
		LiveRoomActivity room = enter(0, "20001");
		record(room, () -> {
			// The ask button opens a dialog whose start-recording button begins the question's
			// recording.
			click(room, R.id.liveroom_ask);
			clickText(dialogView(), "开始录音");
		});
		ListView messages = room.findViewById(R.id.liveroom_message_list);
		waitFor(() -> messages.getAdapter().getCount() == 1);
		View row = messages.getAdapter().getView(0, null, messages);
		// The row for the road question shows +100 in its number field.
		assertEquals("+100", ((TextView) row.findViewById(R.id.message_one_num)).getText().toString());
	}

	@Test
	public void playsTheAnchorsPushedVoice() {
		List<DataSource> played = new ArrayList<>();
		// The provider is called for each data source handed to a player; it records the source
		// and answers a 1000 ms duration with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(1000, 0);
		});
		LiveRoomActivity room = enter(0, "20001");
		// The push names this room's anchor as target and gives a voice URL; the room downloads it
		// to the data directory as 20001.amr and plays that file.
		room.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(room.getPackageName())
				.putExtra(JPushInterface.EXTRA_MESSAGE,
						"{\"targetId\":\"20001\",\"content\":\"http://open.api.example/weme/9001.amr\",\"time\":\"5\"}"));
		File voice = new File(StorageUtil.ensureDataDir(), "20001.amr");
		waitFor(() -> !played.isEmpty());
		// The player is handed the local file's path, not the URL.
		assertEquals(DataSource.toDataSource(voice.getPath()), played.get(0));
		// The downloaded file is not empty.
		assertTrue(voice.length() > 0);
	}

	@Test
	public void followsAfterAMinuteAndLeavesThroughTheSlideMenu() {
		LiveRoomActivity room = enter(0, "20002");
		// Moves the clock past one minute, after which a listener who has not followed the anchor
		// is asked to.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("爷，您还没有关注这位小主", dialogMessage());
		ShadowToast.reset();
		clickText(dialogView(), "关注");
		waitFor(() -> "关注主播成功".equals(ShadowToast.getTextOfLatestToast()));
		// Following stores the anchor's ID in LoginConfig.
		assertEquals("20002", LoginConfig.getAnchorAccountId());
		click(room, R.id.liveroom_follow);
		DrawerLayout drawer = room.findViewById(R.id.liveroom_drawer);
		// After following, the same button opens the drawer's slide menu.
		waitFor(() -> drawer.isDrawerOpen(room.findViewById(R.id.liveroom_slide_menu)));
		click(room, R.id.liveroom_exit);
		assertTrue(room.isFinishing());
	}

	private static final List<ActivityController<LiveRoomActivity>> rooms = new ArrayList<>();

	/** Each slideshow starts its next run at the end of the last: they end with the test. */
	@After
	public void endSlideshows() throws ReflectiveOperationException {
		// the rooms close with the test, so that none of their timers or late answers reaches the next
		for (ActivityController<LiveRoomActivity> room : rooms) {
			room.destroy();
		}
		// Emptied so a later test does not destroy these rooms again.
		rooms.clear();
		// AnimationHandler is a per-thread singleton whose callback list outlives the destroyed
		// rooms, so the private list is reached by reflection and emptied.
		Field callbacks = AnimationHandler.class.getDeclaredField("mAnimationCallbacks");
		callbacks.setAccessible(true);
		((List<?>) callbacks.get(AnimationHandler.getInstance())).clear();
	}

	/** Logs the room's listener in and enters the room with the flag (0 from the anchor detail, with its extras). */
	private static LiveRoomActivity enter(int flag, String anchorAccountID) {
		logIn("13500000031", "135031");
		ShadowChoreographer.setPaused(true); // frames wait for the clock: the photo slideshow runs for ever
		return open(flag, anchorAccountID);
	}

	private static LiveRoomActivity open(int flag, String anchorAccountID) {
		LiveRoomActivity room = made(flag, anchorAccountID);
		// setup has already run create through resume; polling frame by frame until the decor view
		// reports visible lets the visibility dispatched in made take effect.
		waitFor(() -> room.getWindow().getDecorView().getWindowVisibility() == View.VISIBLE);
		return room;
	}

	/** The room, its window shown but not yet drawn. */
	private static LiveRoomActivity made(int flag, String anchorAccountID) {
		// Every room in this class is opened with city code 110100 stored in LoginConfig.
		LoginConfig.setCityCode(110100);
		Bundle extras = new Bundle();
		extras.putInt("flag", flag);
		// Without an anchor ID the room gets only the flag, as in the flag 2 test where it finds
		// the anchor itself.
		if (anchorAccountID != null) {
			extras.putString("anchorAccountID", anchorAccountID);
			// The picture URL and nickname are built from the anchor's ID, and attentionState 0
			// marks the anchor as not followed.
			extras.putString("headPic", "http://beta.app.example/upload/head/" + anchorAccountID + ".png");
			extras.putString("nickName", "主播" + anchorAccountID);
			extras.putInt("attentionState", 0);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtras(extras);
		// setup runs create, start, postCreate, resume and visible in order.
		ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
		// Stored at once, so the @After hook destroys the room even if a later step fails.
		rooms.add(controller);
		LiveRoomActivity room = controller.get();
		// the window manager shows the app's window, as on a device: the room's chronometers tick only then
		ReflectionHelpers.callInstanceMethod(room.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
				ReflectionHelpers.ClassParameter.from(boolean.class, true));
		return room;
	}

	/** Starts a recording; the recorder writes nothing here, so the test puts the voice into its file. */
	private static void record(LiveRoomActivity room, Runnable start) throws Exception {
		// The file is written after start so it exists when the recording stops, which the
		// six-second idle covers: one second more than the 5 s recording.
		start.run();
		Files.write(new File(StorageUtil.ensureDataDir(), "liveroom_voice.amr").toPath(), new byte[] {1, 2, 3});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
	}

	/** The room's frames wait for the clock (see enter), and with them the answers: move it a frame at a time. */
	private static void waitFor(BooleanSupplier done) {
		// Each poll of waitUntil first moves the clock one 16 ms frame, so callers need no idle of
		// their own.
		waitUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			return done.getAsBoolean();
		});
	}

	private static View dialogView() {
		// The decor view of the latest dialog, where clickText looks for a button by its text.
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	private static View giftOf(ScrollLayout gifts, int page, int index) {
		// Each child of the gift layout is one page, a GridView; the gift's view is built fresh by
		// the adapter, and its clickable layout is returned.
		GridView grid = (GridView) gifts.getChildAt(page);
		return grid.getAdapter().getView(index, null, grid).findViewById(R.id.gift_one_linearLayout);
	}
}
