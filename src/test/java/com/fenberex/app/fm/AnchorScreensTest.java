package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fenberex.app.fm.ui.anchor.activity.AlbumActivity;
import com.fenberex.app.fm.ui.anchor.activity.AlbumShowActivity;
import com.fenberex.app.fm.ui.anchor.activity.ReportActivity;

import java.time.Duration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report screen and the albums against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class AnchorScreensTest {

	@Test
	public void reportNeedsAReasonThenIsSaved() {
		logIn("13800000001", "123456");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
				.putExtras(bundle("anchorAccountID", "20002"));
		ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
		clickText(report.mTitleBar, "完成");
		assertEquals("举报内容为空", dialogMessage());
		click(report, R.id.report_one_reason3);
		type(report, R.id.report_one_remark, "半夜播广告");
		clickText(report.mTitleBar, "完成");
		waitUntil(report::isFinishing);
	}

	@Test
	public void albumPagesThroughItsPhotosAndShowsOne() throws InterruptedException {
		logIn("13800000001", "123456");
		Bundle extras = bundle("albumName", "旅行");
		extras.putInt("albumID", 12);
		extras.putInt("photoNum", 12);
		extras.putString("albumDescription", "旅行的照片");
		extras.putString("firstPic", "http://beta.app.example/upload/album/12/1.png");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtras(extras);
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
		instantPull(album, R.id.album_com_ptr);
		RecyclerView grid = album.findViewById(R.id.album_com_recyclerView);
		waitUntil(() -> grid.getAdapter().getItemCount() == 10);
		grid.smoothScrollToPosition(9);
		waitUntil(() -> grid.getAdapter().getItemCount() == 12);

		grid.scrollToPosition(1);
		shadowOf(Looper.getMainLooper()).idle();
		Intent show = started(album, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.album_one_image)::performClick);
		AlbumShowActivity photos = Robolectric.buildActivity(AlbumShowActivity.class, show).setup().get();
		assertEquals(1, ((ViewPager) photos.findViewById(R.id.album_com_viewPager)).getCurrentItem());
	}

	/**
	 * The pull-to-refresh frame scrolls its header by posting itself until the clock moves, which
	 * Robolectric's paused clock never does by itself: let the header jump at once.
	 */
	static PtrFrameLayout instantPull(Activity activity, int id) {
		PtrFrameLayout frame = activity.findViewById(id);
		frame.setDurationToClose(0);
		frame.setDurationToCloseHeader(0);
		return frame;
	}

	/** Clicks the view and answers the screen it starts (UiUtils starts it 300 ms later). */
	static Intent started(Activity activity, Runnable click) throws InterruptedException {
		Thread.sleep(1000); // DoubleClickChecker drops a tap within a second (wall clock) of the last
		click.run();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// where frames wait for the clock (the live room), the start may wait a frame or two more
		for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		return shadowOf(activity).getNextStartedActivity();
	}

	static Bundle bundle(String key, String value) {
		Bundle b = new Bundle();
		b.putString(key, value);
		return b;
	}
}
