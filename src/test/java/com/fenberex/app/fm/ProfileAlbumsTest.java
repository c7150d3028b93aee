/*
 * Covers the anchor home screen's profile and photo-album fragments, plus the gallery activities
 * used to pick photos, against the stub server. Each test opens the home screen through
 * WalletTest.anchorHome, clicks into a fragment, and polls until shown(home) reports the expected
 * fragment and its views exist, since fragment swaps and server answers arrive asynchronously.
 * Camera, gallery and media input is made locally: results are delivered with receiveResult, a
 * byte stream is registered on the shadow resolver, and PNG files are written behind MediaStore
 * rows. Where a test changes server data that others read, it puts it back before ending.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static com.fenberex.app.fm.WalletTest.anchorHome;
import static com.fenberex.app.fm.WalletTest.shown;
import static com.fenberex.app.fm.WalletTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.AlbumItemActivity;
import com.fenberex.app.fm.blk.activity.AlbumsActivity;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.activity.SelectedImagesActivity;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.c.a.gallery.CreateAlbumFragment;
import com.fenberex.app.fm.blk.c.a.gallery.DeletePhotoFragment;
import com.fenberex.app.fm.blk.c.a.gallery.PersonalPhotoFragment;
import com.fenberex.app.fm.blk.c.a.gallery.UploadPhotoFragment;
import com.fenberex.app.fm.blk.c.income.MyPhotoFragment;
import com.fenberex.app.fm.blk.c.income.PersonalInfoFragment;
import com.fenberex.app.fm.blk.widget.pullable.PullToRefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import library.util.ImagePicker;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The anchor's profile and photo albums against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAlbumsTest {

	@After
	public void closeHome() {
		// Runs after each test so the next one's anchorHome starts without the previous home
		// screen.
		WalletTest.closeAnchorHome();
	}

	@Test
	public void profileChecksTheNicknameAndSavesItWithANewHeadPicture() throws Exception {
		HomeActivity home = anchorHome("13800000001", "123456");
		click(home, R.id.setting_personinfoFl);
		// The wait covers both the fragment swap and the nickname arriving from the server, since
		// the field can exist before it holds the loaded name.
		waitUntil(() -> shown(home) instanceof PersonalInfoFragment && "路况小主播".equals(text(home, R.id.et_nick)));

		// A name the server reports as taken comes back as an error toast and is not saved.
		type(home, R.id.et_nick, "待认证主播");
		click(home, R.id.personinfo_updateInfoComitTv);
		waitUntil(() -> "这个名字太火了，已经被抢占，快赶紧想个更好的".equals(ShadowToast.getTextOfLatestToast()));

		click(home, R.id.personinfo_headIcon);
		// clickText finds the option by its text inside the popup's content view.
		clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照");
		Intent camera = shadowOf(home).getNextStartedActivity();
		// The camera must get a content URI it can write to, naming the picker's temp file.
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals("content", output.getScheme()); // the camera app writes through the app's provider
		assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
		assertEquals(ImagePicker.getInstance().getTempFile().getName(), output.getLastPathSegment());
		// RESULT_OK with no data is how the camera reports a photo written to the given URI.
		shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);

		click(home, R.id.personinfo_headIcon);
		clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
		Intent pick = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// The shadow resolver serves three bytes for the picked URI, so the app's read of the
		// chosen image succeeds.
		shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

		type(home, R.id.et_nick, "路况新主播");
		click(home, R.id.personinfo_updateInfoComitTv);
		// A free name is accepted; the saved user in the local database carries it and the
		// uploaded head picture's address.
		waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		UserInfoEntity saved = ApplicationController.database.findFirst(UserInfoEntity.class);
		assertEquals("路况新主播", saved.getNickName());
		assertTrue(saved.getHeadPic().startsWith("https://beta.app.example/renrenplay/upload/head"));
		// The server keeps the name for the other tests.
		type(home, R.id.et_nick, "路况小主播");
		click(home, R.id.personinfo_updateInfoComitTv);
		// The wait is on the in-memory user, updated once the restoring save returns.
		waitUntil(() -> "路况小主播".equals(ApplicationController.userEntity.getNickName()));
	}

	@Test
	public void labelsAreOfferedFromTheServer() {
		HomeActivity home = anchorHome("13800000001", "123456");
		click(home, R.id.setting_personinfoFl);
		waitUntil(() -> shown(home) instanceof PersonalInfoFragment && home.findViewById(R.id.fragment_setting_tagTv) != null);
		click(home, R.id.fragment_setting_tagTv);
		// The popup is built after the server's labels arrive, so both the popup and its grid are
		// waited for; it offers 5 labels.
		waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
				&& shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list) != null);
		GridView labels = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
		assertEquals(5, labels.getAdapter().getCount());
	}

	@Test
	public void aRejectedAnchorSendsRealNameAndIdCardForAnotherCheck() {
		// This account's verification was rejected, so recording is refused with a dialog.
		HomeActivity home = anchorHome("13600000003", "654321");
		// Recording asks a rejected anchor to verify; the dialog's button opens the profile.
		click(home, R.id.home_function_recordIv);
		clickView(ShadowDialog.getLatestDialog().findViewById(R.id.alter_dialog_button_ensure));
		// The profile opens with the stored real name already loaded.
		waitUntil(() -> shown(home) instanceof PersonalInfoFragment && "李四".equals(text(home, R.id.fragment_setting_realNameEt)));
		type(home, R.id.fragment_setting_IDCardEt, "110101199001011235");
		click(home, R.id.personinfo_updateInfoComitTv);
		// Saving the ID card returns the account's status to "1" and stores the number on the
		// in-memory user.
		waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("1", ApplicationController.userEntity.getStatus());
		assertEquals("110101199001011235", ApplicationController.userEntity.getIdCard());
	}

	@Test
	public void albumsAreListedAndOneIsDeletedBySwiping() {
		HomeActivity home = myAlbums();
		ListView albums = (ListView) home.findViewById(R.id.myphoto_listview);
		// At least two albums are needed so row 1 exists to swipe.
		int count = albums.getAdapter().getCount();
		assertTrue(count >= 2);
		View row = albums.getChildAt(1);
		// A press at x 300 released at x 20 on the row's middle is a leftward swipe, which reveals
		// the row's menu after the looper idles.
		int y = row.getTop() + row.getHeight() / 2;
		albums.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, y, 0));
		albums.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		// The menu is the second child of the view the adapter builds for position 1; clicking it
		// asks for confirmation before deleting.
		View menu = ((ViewGroup) albums.getAdapter().getView(1, null, albums)).getChildAt(1);
		menu.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		clickView(ShadowDialog.getLatestDialog().findViewById(R.id.alter_dialog_button_ensure));
		// After confirming, the list reloads one album shorter.
		waitUntil(() -> albums.getAdapter().getCount() == count - 1);
	}

	@Test
	public void anAlbumIsCreatedThenPhotosArePickedAndUploaded() throws Exception {
		HomeActivity home = myAlbums();
		click(home, R.id.add_other_view);
		waitUntil(() -> shown(home) instanceof CreateAlbumFragment && home.findViewById(R.id.photo_name) != null);
		type(home, R.id.photo_describe, "回家的路");
		// A name already taken fails; another name can then be sent.
		type(home, R.id.photo_name, "路上风景");
		// The first name fails because it is taken; the second creates the album and moves on to
		// the upload fragment.
		click(home, R.id.create_new_photo);
		waitUntil(() -> "创建相册失败".equals(ShadowToast.getTextOfLatestToast()));
		type(home, R.id.photo_name, "春节");
		click(home, R.id.create_new_photo);
		waitUntil(() -> shown(home) instanceof UploadPhotoFragment && home.findViewById(R.id.uploading_photo) != null);
		click(home, R.id.uploading_photo);
		// The click starts the gallery after a delay, so the looper clock is advanced 300 ms
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		Intent albumsIntent = shadowOf(home).getNextStartedActivity();
		assertEquals(AlbumsActivity.class.getName(), albumsIntent.getComponent().getClassName());

		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// Six images, one more than the picker's limit, are inserted into MediaStore; the DATA
		// column gives each row's file path, and a 4×4 PNG is written there so the gallery finds
		// real files.
		for (int n = 0; n < 6; n++) {
			ContentValues image = new ContentValues();
			image.put(MediaStore.Images.Media.DISPLAY_NAME, n + ".png");
			image.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
			image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
			Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
			try (Cursor row = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
				row.moveToFirst();
				File file = new File(row.getString(0));
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			}
		}
		AlbumsActivity buckets = Robolectric.buildActivity(AlbumsActivity.class, albumsIntent).setup().get();
		ListView list = (ListView) buckets.findViewById(R.id.album_listV);
		// All six share one relative path, so they form a single bucket.
		waitUntil(() -> list.getAdapter().getCount() == 1);
		list.performItemClick(null, 0, 0);
		Intent itemIntent = shadowOf(buckets).getNextStartedActivity();
		AlbumItemActivity item = Robolectric.buildActivity(AlbumItemActivity.class, itemIntent).setup().get();
		GridView grid = (GridView) item.findViewById(R.id.album_item_gridv);
		// Clicking six cells: the sixth is refused with the limit toast and the title stays at
		// five.
		for (int i = 0; i < 6; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			cell.findViewById(R.id.image_item).performClick();
		}
		assertEquals("最多选择5张图片", ShadowToast.getTextOfLatestToast());
		assertEquals("已选择5张照片", ((TextView) item.findViewById(R.id.action_title)).getText().toString());
		click(item, R.id.add_other_view);
		// The selected-images screen uploads all five on its action button and finishes after the
		// success toast.
		Intent selectedIntent = shadowOf(item).getNextStartedActivity();
		SelectedImagesActivity selected = Robolectric.buildActivity(SelectedImagesActivity.class, selectedIntent).setup().get();
		click(selected, R.id.add_other_view);
		waitUntil(selected::isFinishing);
		assertEquals("上传照片成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anAlbumsPhotosArePagedAndSomeDeleted() {
		HomeActivity home = myAlbums();
		// Back before the album's photos come: when they do, the albums are still shown.
		((ListView) home.findViewById(R.id.myphoto_listview)).performItemClick(null, 0, 0);
		// Tasks are run one at a time instead of idling, so the back press lands once the photo
		// grid is inflated but before later tasks deliver the photos.
		while (home.findViewById(R.id.personal_photo_gridView) == null) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		home.onBackPressed();
		waitUntil(() -> shown(home) instanceof MyPhotoFragment && home.findViewById(R.id.myphoto_listview) != null
				&& ((ListView) home.findViewById(R.id.myphoto_listview)).getAdapter() != null);
		ListView albums = (ListView) home.findViewById(R.id.myphoto_listview);
		albums.performItemClick(null, 0, 0);
		waitUntil(() -> shown(home) instanceof PersonalPhotoFragment && home.findViewById(R.id.personal_photo_gridView) != null
				&& ((GridView) home.findViewById(R.id.personal_photo_gridView)).getAdapter() != null);
		// The album holds 23 photos but the first page shows 20; pulling up and idling a second
		// loads the other 3.
		assertEquals("23张 ", text(home, R.id.count_personal_photo));
		assertEquals(20, ((GridView) home.findViewById(R.id.personal_photo_gridView)).getAdapter().getCount());
		WalletTest.pullUp((PullToRefreshLayout) home.findViewById(R.id.refresh_view));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		waitUntil(() -> ((GridView) home.findViewById(R.id.personal_photo_gridView)).getAdapter().getCount() == 23);

		click(home, R.id.delete_personal_photo);
		waitUntil(() -> shown(home) instanceof DeletePhotoFragment && home.findViewById(R.id.delete_personal_photo_gridView) != null);
		ViewGroup actions = (ViewGroup) home.findViewById(R.id.add_other_view);
		// The action bar's buttons are found by text: select all, then delete.
		clickText(actions, "全选");
		clickText(actions, "删除");
		waitUntil(() -> "照片删除成功".equals(ShadowToast.getTextOfLatestToast()));
		// After deleting, the home screen returns to the album's photos with a count of zero.
		waitUntil(() -> shown(home) instanceof PersonalPhotoFragment && "0张 ".equals(text(home, R.id.count_personal_photo)));
	}

	private static HomeActivity myAlbums() {
		HomeActivity home = anchorHome("13800000001", "123456");
		// The album list is ready only once the fragment is shown, the list exists and its adapter
		// is set from the server's answer.
		click(home, R.id.setting_myPhotographFl);
		waitUntil(() -> shown(home) instanceof MyPhotoFragment && home.findViewById(R.id.myphoto_listview) != null
				&& ((ListView) home.findViewById(R.id.myphoto_listview)).getAdapter() != null);
		return home;
	}

	private static void clickView(View view) {
		view.performClick();
		// Idling after the click runs the handlers it posted, such as a dialog closing or a
		// fragment switch.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
