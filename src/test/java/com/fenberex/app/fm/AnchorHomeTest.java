/*
 * Each test reaches the anchor side as a user would. enter logs in, lets LoginManager choose the
 * next screen and returns that intent; open builds HomeActivity from it, and the profile-form test
 * builds FillInfoActivity from it instead. The home is then driven against the stub server.
 * Recording is stood in for by writing bytes into the recorder's file through reflection, and
 * playback by ShadowMediaPlayer media info. HomeActivity keeps isPlaying, pendingRecordPath and
 * messageType as statics, so enter resets isPlaying and tests set the rest themselves.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.AnchorSideTest.databaseReady;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.FillInfoActivity;
import com.fenberex.app.fm.blk.activity.FillVerifiedActivity;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.data.AudioRecorder;
import com.fenberex.app.fm.blk.data.LoginManager;
import com.fenberex.app.fm.blk.data.StoragePaths;
import com.fenberex.app.fm.blk.fragment.MessageListFragment;
import com.fenberex.app.fm.blk.fragment.SysRoadInfoFragment;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The anchor home and the profile form against stubs/server: voice reports, recording, gates, pushes. */
@RunWith(RobolectricTestRunner.class)
public class AnchorHomeTest {

	@Test
	public void anchorHomeListsTheCitysVoiceReportsAndPlaysThem() {
		HomeActivity home = enterHome("13800000001", "123456");
		TextView report = (TextView) home.findViewById(R.id.bottom_play_textView_text);
		// The report line fills in once the city's reports arrive; the voice file is then
		// downloaded under the id-named .amr file.
		waitUntil(() -> report.getText().toString().contains("长安街"));
		File voice = new File(StoragePaths.getWemeDir(), "9001.amr");
		waitUntil(voice::exists);
		// Registers a 3000 ms duration with no preparation delay for that path, so the shadow
		// player can prepare and play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new MediaInfo(3000, 0));
		click(home, R.id.bottom_statue_player);
		waitUntil(() -> HomeActivity.isPlaying);
		// The player button's text changes once HomeActivity reports playing.
		assertEquals("4", ((TextView) home.findViewById(R.id.bottom_statue_player)).getText().toString());
	}

	@Test
	public void aReportNotYetDownloadedPlaysOnceItIs() {
		HomeActivity home = enterHome("13800000001", "123456");
		TextView report = (TextView) home.findViewById(R.id.bottom_play_textView_text);
		waitUntil(() -> report.getText().toString().contains("长安街"));
		File voice = new File(StoragePaths.getWemeDir(), "9001.amr");
		waitUntil(() -> (voice.delete() || !voice.exists()) && Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t.getName().equals("FinalHttp-download"))); // not on the phone, nor on its way
		List<DataSource> played = new ArrayList<>(); // only what is on the phone when it is played
		// While the file is missing or still empty (length 0), no media info is given and nothing
		// is recorded, so the wait passes only after the app downloads the report and then plays
		// it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			if (voice.length() == 0) {
				return null;
			}
			played.add(source);
			return new MediaInfo(3000, 0);
		});
		click(home, R.id.bottom_statue_player);
		waitUntil(() -> played.contains(DataSource.toDataSource(voice.getPath())));
	}

	@Test
	public void aReportIsForwardedAndAFlingMovesToTheNext() {
		HomeActivity home = enterHome("13800000001", "123456");
		waitUntil(new File(StoragePaths.getWemeDir(), "9001.amr")::exists);
		click(home, R.id.bottom_layout_imageView);
		// The forward button succeeds only once the voice file exists, which is why the test waits
		// for the download first.
		waitUntil(() -> "转发微密语音成功".equals(ShadowToast.getTextOfLatestToast()));
		View bottom = home.findViewById(R.id.home_layout_bottom);
		long t = SystemClock.uptimeMillis();
		// A synthetic leftward fling: down at x 400, 250 after 20 ms, up at 100 after 40 ms, a
		// 300-pixel swipe that should bring up the next report.
		bottom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 20, 0));
		bottom.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, 20, 0));
		bottom.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 20, 0));
		assertTrue(((TextView) home.findViewById(R.id.bottom_play_textView_text)).getText().toString().contains("三环路"));
	}

	@Test
	public void aRecordedReportIsSentOnTheSecondTap() throws Exception {
		HomeActivity home = enterHome("13800000001", "123456");
		// record taps twice: once to start and once to send.
		record(home);
		waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aHelpRequestIsAnsweredWithARecording() throws Exception {
		HomeActivity home = enterHome("13800000001", "123456");
		HomeActivity.pendingRecordPath = "8002"; // the help request picked in the message list
		// The record tap with a pending help request first asks what to do through a dialog.
		click(home, R.id.home_function_recordIv);
		ShadowDialog.getLatestDialog().findViewById(R.id.alter_dialog_button_cancel).performClick(); // 我要帮忙
		record(home);
		waitUntil(() -> "帮忙成功".equals(ShadowToast.getTextOfLatestToast()));
		// the request, second in the list, is helped now (3): its row no longer offers 帮
		assertTrue(AnchorPagesTest.serverSays("/renrenplay/answer/askAndAnswerInfo", "accountID=20101&size=1&currentPage=2")
				.contains("\"audioStatus\":\"3\""));
	}

	@Test
	public void afterTheIdleLogoutTheNextRecordingLogsInAgain() {
		HomeActivity home = enterHome("13800000001", "123456");
		home.homeHandler.sendEmptyMessage(294); // what the 70 s report timer posts
		waitUntil(() -> "亲爱哒，下线啦！".equals(ShadowToast.getTextOfLatestToast()));
		// The record tap after the idle logout must bring the anchor back online first.
		click(home, R.id.home_function_recordIv);
		waitUntil(() -> "上线啦".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theTabsShowTheirPages() {
		HomeActivity home = enterHome("13800000001", "123456");
		click(home, R.id.home_function_sysRoadInfoTv);
		// Each tab swaps the fragment shown in the shared container.
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_layout_contionFl) instanceof SysRoadInfoFragment);
		click(home, R.id.home_function_messageTv);
		assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_layout_contionFl) instanceof MessageListFragment);
	}

	/** Taps record, gives the recorder's file some sound (the microphone's part) and taps again. */
	static void record(HomeActivity home) throws Exception {
		// Taps to start only when no recording is running yet, so the helper works whether or not
		// an earlier step already started one.
		if (!home.recordingActive) {
			click(home, R.id.home_function_recordIv);
		}
		// Reaches the private recorder and its file path by reflection, then writes a few bytes so
		// the file is non-empty, as real sound would make it.
		Field recorder = HomeActivity.class.getDeclaredField("voiceRecorder");
		Field path = AudioRecorder.class.getDeclaredField("filePath");
		recorder.setAccessible(true);
		path.setAccessible(true);
		Files.write(Paths.get((String) path.get(recorder.get(home))), "#!AMR\n...".getBytes());
		// Clears earlier toasts, so a later waitUntil sees only what the second tap produces.
		ShadowToast.reset();
		click(home, R.id.home_function_recordIv);
	}

	@Test
	public void anUnverifiedAnchorIsAskedToVerifyBeforeRecording() throws Exception {
		HomeActivity home = open(enter("13500000004", "111111"));
		click(home, R.id.home_function_recordIv);
		assertEquals("亲爱哒,没有认证或者审核不通过不能使用此功能,快去认证吧", ((TextView) ShadowDialog.getLatestDialog()
				.findViewById(R.id.alter_dialog_message)).getText().toString());
		Thread.sleep(1000); // the app drops a screen start within 1 s of the last one (DoubleClickChecker)
		ShadowDialog.getLatestDialog().findViewById(R.id.alter_dialog_button_ensure).performClick();
		// Advances the main looper by 1 s to run whatever the ensure button posted before checking
		// the started screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(FillVerifiedActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anAnchorUnderReviewOrMutedCannotRecord() {
		HomeActivity home = enterHome("13800000001", "123456");
		// The user entity is edited in place to states the gate refuses, so each toast comes from
		// the click itself and is asserted without waiting.
		ApplicationController.userEntity.setIsVoice("0");
		ApplicationController.userEntity.setStatus("1");
		click(home, R.id.home_function_recordIv);
		assertEquals("您的信息正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
		ApplicationController.userEntity.setStatus("5");
		ApplicationController.userEntity.setReason("辱骂听众");
		click(home, R.id.home_function_recordIv);
		assertEquals("你已经被禁言，原因：辱骂听众", ShadowToast.getTextOfLatestToast());
		// Neither refusal started a recording.
		assertFalse(home.recordingActive);
	}

	@Test
	public void aHelpRequestPushShowsTheMessageMark() {
		HomeActivity home = enterHome("13800000001", "123456");
		// Delivers a push as a message-received broadcast addressed to the app's own package; the
		// looper is idled so the receiver runs before the checks.
		home.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(home.getPackageName())
				.putExtra(JPushInterface.EXTRA_MESSAGE, "{\"app\":\"RRB\",\"type\":\"9\"}"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, home.findViewById(R.id.home_function_message_mark).getVisibility());
		assertEquals(2, HomeActivity.messageType);
	}

	@Test
	public void theProfileFormChecksTheNameThenSavesTheProfile() {
		// The form is opened with the intent enter produced for this account.
		FillInfoActivity form = Robolectric.buildActivity(FillInfoActivity.class, enter("13500000004", "111111")).setup().get();
		Uri picked = Uri.parse("content://media/external/images/1");
		// Registers three bytes as the picked image's content so the form can read it through the
		// content resolver.
		shadowOf(form.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));
		click(form, R.id.fill_info_headIv);
		popup(form, "selectPopup").findViewById(R.id.popupwindows_secondTv).performClick();
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
		type(form, R.id.fill_info_nickNameEt, "路况小主播");
		click(form, R.id.fill_info_sexTv);
		popup(form, "selectPopup").findViewById(R.id.popupwindows_firstTv).performClick();
		click(form, R.id.fill_info_comitTv);
		// Without a tag, commit is stopped by a toast on the click itself, before any request.
		assertEquals("请输入主播标签", ShadowToast.getTextOfLatestToast());
		click(form, R.id.fill_info_host_tagEt);
		// The tag popup appears only after its tags load, so the test waits for it.
		waitUntil(() -> popup(form, "tagPopup") != null);
		GridView tags = (GridView) popup(form, "tagPopup").findViewById(R.id.list);
		// Clicks the grid's second tag, position 1 with id 1.
		tags.performItemClick(tags.getAdapter().getView(1, null, tags), 1, 1);
		click(form, R.id.fill_info_cityTv);
		// Answers the city screen with result code 111 and the city name and code extras that the
		// form reads.
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 111,
				new Intent().putExtra("cityName", "北京市").putExtra("cityCode", "110100"));
		assertEquals("路况达人", ((TextView) form.findViewById(R.id.fill_info_host_tagEt)).getText().toString());

		click(form, R.id.fill_info_comitTv);
		// The stub reports the first nickname as taken, so the form stays open for another name.
		waitUntil(() -> "这个名字太火了，已经被抢占，快赶紧想个更好的".equals(ShadowToast.getTextOfLatestToast()));
		type(form, R.id.fill_info_nickNameEt, "新主播小美");
		click(form, R.id.fill_info_comitTv);
		waitUntil(form::isFinishing);
		// After saving, the head picture points at an uploaded address instead of the local file.
		assertTrue(ApplicationController.userEntity.getHeadPic().startsWith("https://beta.app.example/"));
		assertEquals("110100", ApplicationController.userEntity.getCityCode()); // the home asks for this city's reports
		// With the profile filled in, entering again leads straight to HomeActivity.
		assertEquals(HomeActivity.class.getName(), enter("13500000004", "111111").getComponent().getClassName());
	}

	/** The content of the screen's popup held in the given field, or null before it shows. */
	static View popup(Activity activity, String name) {
		try {
			// Looks up the screen's private PopupWindow field by name; a missing field fails the
			// test with an AssertionError.
			Field field = activity.getClass().getDeclaredField(name);
			field.setAccessible(true);
			PopupWindow popup = (PopupWindow) field.get(activity);
			return popup == null ? null : popup.getContentView();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Logs the listener in and enters the anchor side as the drawer does: the screen it opens. */
	static Intent enter(String mobile, String password) {
		// databaseReady prepares the anchor-side data, and isPlaying is reset because HomeActivity
		// keeps it static across tests.
		databaseReady();
		HomeActivity.isPlaying = false;
		LoginActivity login = logIn(mobile, password);
		// LoginManager decides the next screen from the stored login and starts it from the login
		// activity.
		new LoginManager(new LoginInfoDao(), login).login();
		// peek leaves the intent in place for the get on the next line, which consumes it.
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		return shadowOf(login).getNextStartedActivity();
	}

	static HomeActivity enterHome(String mobile, String password) {
		return open(enter(mobile, password));
	}

	/** The home is WalletTest's home of the running test: closed after it, with its timers and player. */
	private static HomeActivity open(Intent intent) {
		// setup runs the activity through create, start and resume before the test touches it.
		WalletTest.homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
		return WalletTest.homeController.get();
	}

	@After
	public void closeHome() {
		// Runs after every test, whether or not it opened a home.
		WalletTest.closeAnchorHome();
	}
}
