/*
 * Drives the profile-edit, photo-picking, notice and settings screens under Robolectric. Each test
 * builds its activity with setup() and then checks views, started intents, dialogs and stored
 * state. Most tests call logIn from Screens first, so that the screen has a current user. The
 * photo test fills the static list that MediaImages reads and registers that provider before any
 * screen opens. The find helper locates the speed slider inside a dialog, where no view ID is used
 * to reach it.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.bean.fm.car.brand.BrandCarInfo;
import com.fenberex.app.fm.bean.fm.car.model.ModelCarInfo;
import com.fenberex.app.fm.bean.fm.car.series.SeriesCarInfo;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.ui.fm.activity.NoticeActivity;
import com.fenberex.app.fm.ui.fm.activity.PhotoActivity;
import com.fenberex.app.fm.ui.fm.activity.SetupOrderActivity;
import com.fenberex.app.fm.ui.fm.activity.UpdateActivity;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.rey.material.widget.Slider;

import java.io.File;
import java.io.FileOutputStream;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import net.tsz.afinal.FinalDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Profile through features/update, head photo, settings and the notice page against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

	@Test
	public void profileChecksTheNameBeforeSaving() {
		logIn("13800000001", "123456");
		UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		// The name typed is only spaces, so the test covers blank input as well as empty input.
		type(update, R.id.update_nickname, "  ");
		click(update, R.id.update_commit);
		assertEquals("请输入用户名", dialogMessage());
	}

	@Test
	public void carPickedInThePopupIsSaved() {
		// Seeds exactly one brand, one series and one model, linked by ID (model 901 to series 90
		// to brand 9), so the popup's default choice is fully determined.
		FinalDb carDb = FinalDb.create(RuntimeEnvironment.getApplication(), "");
		BrandCarInfo brand = new BrandCarInfo();
		brand.setBrandID(9);
		brand.setBrandName("红旗");
		carDb.save(brand);
		SeriesCarInfo series = new SeriesCarInfo();
		series.setSeriesID(90);
		series.setSeriesName("H5");
		series.setBrandID(9);
		carDb.save(series);
		ModelCarInfo model = new ModelCarInfo();
		model.setModelID(901);
		model.setModelName("1.8T 自动");
		model.setSeriesID(90);
		carDb.save(model);

		logIn("13800000001", "123456");
		UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		click(update, R.id.update_car);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// Confirming without changing the popup accepts the only entries. Their names are joined
		// with colons into the car text checked next.
		popup.getContentView().findViewById(R.id.popup_com_que).performClick();
		assertEquals("红旗:H5:1.8T 自动", ((TextView) update.findViewById(R.id.update_car)).getText().toString());
		click(update, R.id.update_commit);
		// The commit does not finish the activity at once, so the test polls before reading the
		// result code and the model ID saved for the user.
		waitUntil(update::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
		assertEquals(901, UserInfoUtil.getUserInfo().getModelID());
	}

	@Test
	public void headPhotoIsPickedFromTheScannedFolders() throws Exception {
		File app = RuntimeEnvironment.getApplication().getFilesDir();
		// Camera gets one image and Screenshots gets two, so the two folders give different grid
		// sizes and can be told apart.
		for (String image : new String[] { "Camera/a.jpg", "Screenshots/b.png", "Screenshots/c.jpg" }) {
			File file = new File(app, image);
			file.getParentFile().mkdirs();
			new FileOutputStream(file).close();
			// These paths are what MediaImages.query returns in its DATA column, in this order.
			MediaImages.paths.add(file.getAbsolutePath());
		}
		// Registering under MediaStore.AUTHORITY sends the app's media-store queries and calls to
		// MediaImages.
		Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
		logIn("13800000001", "123456");
		UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		click(update, R.id.update_head);
		Intent toPhoto = shadowOf(update).getNextStartedActivity();
		PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, toPhoto).setup().get();
		TextView folderName = photo.findViewById(R.id.photo_folder_name);
		GridView grid = photo.findViewById(R.id.photo_grid);
		// Screenshots, which holds two of the three images, is the folder shown first. The test
		// polls until the label reads that name before counting tiles.
		waitUntil(() -> "Screenshots".equals(folderName.getText().toString()));
		assertEquals(3, grid.getAdapter().getCount()); // the camera tile and two images

		click(photo, R.id.photo_folder_bar);
		PopupWindow folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = (ListView) folders.getContentView();
		// Choosing a folder must relabel the screen, shrink the grid to the camera tile plus
		// Camera's one image, and dismiss the popup.
		list.performItemClick(null, 0, 0); // Camera
		assertEquals("Camera", folderName.getText().toString());
		assertEquals(2, grid.getAdapter().getCount());
		assertFalse(folders.isShowing());

		// External storage is reported as mounted before the camera tile at grid position 0 is
		// clicked.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		grid.getAdapter().getView(0, null, grid).performClick(); // take a photo
		Intent camera = shadowOf(photo).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
		// The EXTRA_OUTPUT URI given to the camera must come back as the data of the next started
		// activity, so a successful capture goes straight on to that same file.
		assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), shadowOf(photo).getNextStartedActivity().getData());

		grid.getAdapter().getView(1, null, grid).performClick(); // or pick one
		Intent crop = shadowOf(photo).getNextStartedActivity();
		// In the Camera folder, position 1 is a.jpg, the only image after the camera tile, so the
		// crop intent must carry that file's URI.
		assertEquals(Uri.fromFile(new File(app, "Camera/a.jpg")), crop.getData());
		shadowOf(photo).receiveResult(crop, Activity.RESULT_OK, null);
		assertTrue(photo.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
		// Finishing with RESULT_OK hands the crop's EXTRA_OUTPUT URI back as the result data for
		// the screen that opened PhotoActivity.
		assertEquals(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), shadowOf(photo).getResultIntent().getData());
	}

	/** The device's media store: lists the images the test put there. */
	public static class MediaImages extends ContentProvider {
		/**
		 * The field is static because Robolectric creates the provider instance itself; this list
		 * is the only link between what a test adds and what query returns.
		 */
		static final java.util.List<String> paths = new java.util.ArrayList<>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query returns one DATA column with one row per registered path, whatever its
			// URI, projection, selection or order; the arguments are not read.
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			for (String path : paths) {
				cursor.addRow(new Object[] { path });
			}
			return cursor;
		}

		/** A scanned file keeps its file URI here. */
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			// Whatever the method, arg is taken as a file path and returned as a file URI under
			// EXTRA_STREAM.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			// Returning true reports the provider as loaded; its state lives in the static list,
			// so no setup is needed.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			// No MIME type is reported, and the write operations below change nothing and return
			// null or 0.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void noticePageShowsTheLoginsPageAndStepsBack() throws Exception {
		logIn("13800000001", "123456");
		// The page URL is read from UserInfoUtil after login and must equal what the WebView last
		// loaded.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
				.putExtra("sysNoticeUrl", UserInfoUtil.getSysNoticeUrl());
		NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
		WebView webView = notice.findViewById(R.id.notice_webview);
		String url = shadowOf(webView).getLastLoadedUrl();
		assertEquals(UserInfoUtil.getSysNoticeUrl(), url);
		// The URL is fetched directly with java.net.URL to check the served page content, because
		// the shadow WebView does not render pages.
		String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(page.contains("新版本上线"));

		WebViewClient client = webView.getWebViewClient();
		// The client's callbacks are invoked by hand: page start must show a loading dialog and
		// page finish must dismiss it.
		client.onPageStarted(webView, url, null);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		client.onPageFinished(webView, url);
		assertFalse(loading.isShowing());

		// Two history entries let the first logo tap go back inside the WebView, leaving one
		// entry, so the second tap finishes the activity instead.
		shadowOf(webView).pushEntryToHistory(url);
		shadowOf(webView).pushEntryToHistory(url + "#more");
		notice.mTitleBar.getLogoView().performClick();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(notice.isFinishing());
		notice.mTitleBar.getLogoView().performClick();
		assertTrue(notice.isFinishing());
	}

	@Test
	public void settingsClearTheCache() throws Exception {
		File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
		try (FileOutputStream out = new FileOutputStream(cached)) {
			// 300 KiB of zeros is 307200 bytes; divided by 1024 × 1024 that is about 0.293, shown
			// as 0.29M.
			out.write(new byte[300 * 1024]);
		}
		SetupOrderActivity setup = Robolectric.buildActivity(SetupOrderActivity.class).setup().get();
		TextView size = setup.findViewById(R.id.setup_cache_size);
		assertEquals("0.29M", size.getText().toString());
		click(setup, R.id.setup_clear_cache);
		// The first dialog button confirms; after it, the file must be gone and the label
		// recomputed to 0.00M.
		dialogButton(0).performClick();
		assertFalse(cached.exists());
		assertEquals("0.00M", size.getText().toString());
	}

	@Test
	public void settingsKeepTheChosenSpeechSpeed() {
		SetupOrderActivity setup = Robolectric.buildActivity(SetupOrderActivity.class).setup().get();
		// With no speed chosen before, the label starts at the fast setting.
		assertEquals("快", ((TextView) setup.findViewById(R.id.setup_speed_text)).getText().toString());
		click(setup, R.id.setup_speed);
		// The slider is inside the dialog's decor view, so it is found by type with find.
		Slider slider = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Slider.class);
		// Moving to 0.25 relabels the screen straight away, before confirmation; confirming then
		// stores speed 3.
		slider.setPosition(0.25f, false);
		assertEquals("慢", ((TextView) setup.findViewById(R.id.setup_speed_text)).getText().toString());
		dialogButton(0).performClick();
		assertEquals(3, LoginConfig.getSpeechSpeed());
	}

	@Test
	public void logoutForgetsTheUserAndOpensLogin() {
		logIn("13800000001", "123456");
		// LoginConfig is marked logged in directly, so the test can see logout clear that state.
		LoginConfig.getInstance().login();
		SetupOrderActivity setup = Robolectric.buildActivity(SetupOrderActivity.class).setup().get();
		click(setup, R.id.setup_logout);
		dialogButton(0).performClick();
		// Advancing the main looper by 300 ms lets work posted with a delay during logout run
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(LoginActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
		assertTrue(setup.isFinishing());
		assertFalse(LoginConfig.getInstance().isLoggedIn());
		assertNull(UserInfoUtil.getAccountId());
		assertNull(new LoginInfoDao().queryCurrentLogin());
		// A second logout, with no current login left, must not throw.
		new LoginInfoDao().logout(); // once more, with nobody logged in
	}

	/**
	 * Depth-first, pre-order search that checks the view itself before its children and returns
	 * the first match of the given type. A view that is not a ViewGroup, or one with no children,
	 * ends the loop at once. Null means nothing in the tree matched.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
