package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.bean.fm.car.brand.BrandCarInfo;
import com.fenberex.app.fm.bean.fm.car.model.ModelCarInfo;
import com.fenberex.app.fm.bean.fm.car.series.SeriesCarInfo;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.ui.fm.activity.NoticeActivity;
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

/** Profile through features/update, head photo, settings and the notice page against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

	@Test
	public void profileChecksTheNameBeforeSaving() {
		logIn("13800000001", "123456");
		UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		type(update, R.id.update_nickname, "  ");
		click(update, R.id.update_commit);
		assertEquals("请输入用户名", dialogMessage());
	}

	@Test
	public void carPickedInThePopupIsSaved() {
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
		popup.getContentView().findViewById(R.id.popup_com_que).performClick();
		assertEquals("红旗:H5:1.8T 自动", ((TextView) update.findViewById(R.id.update_car)).getText().toString());
		click(update, R.id.update_commit);
		waitUntil(update::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
		assertEquals(901, UserInfoUtil.getUserInfo().getModelID());
	}

	@Test
	public void noticePageShowsTheLoginsPageAndStepsBack() throws Exception {
		logIn("13800000001", "123456");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
				.putExtra("sysNoticeUrl", UserInfoUtil.getSysNoticeUrl2());
		NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
		WebView webView = notice.findViewById(R.id.notice_webview);
		String url = shadowOf(webView).getLastLoadedUrl();
		assertEquals(UserInfoUtil.getSysNoticeUrl2(), url);
		String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(page.contains("新版本上线"));

		WebViewClient client = webView.getWebViewClient();
		client.onPageStarted(webView, url, null);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		client.onPageFinished(webView, url);
		assertFalse(loading.isShowing());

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
			out.write(new byte[300 * 1024]);
		}
		SetupOrderActivity setup = Robolectric.buildActivity(SetupOrderActivity.class).setup().get();
		TextView size = setup.findViewById(R.id.setup_cache_size);
		assertEquals("0.29M", size.getText().toString());
		click(setup, R.id.setup_clear_cache);
		dialogButton(0).performClick();
		assertFalse(cached.exists());
		assertEquals("0.00M", size.getText().toString());
	}

	@Test
	public void settingsKeepTheChosenSpeechSpeed() {
		SetupOrderActivity setup = Robolectric.buildActivity(SetupOrderActivity.class).setup().get();
		assertEquals("快", ((TextView) setup.findViewById(R.id.setup_speed_text)).getText().toString());
		click(setup, R.id.setup_speed);
		Slider slider = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Slider.class);
		slider.setPosition(0.25f, false);
		assertEquals("慢", ((TextView) setup.findViewById(R.id.setup_speed_text)).getText().toString());
		dialogButton(0).performClick();
		assertEquals(3, LoginConfig.getSpeechSpeed());
	}

	@Test
	public void logoutForgetsTheUserAndOpensLogin() {
		logIn("13800000001", "123456");
		LoginConfig.getInstance().login();
		SetupOrderActivity setup = Robolectric.buildActivity(SetupOrderActivity.class).setup().get();
		click(setup, R.id.setup_logout);
		dialogButton(0).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(LoginActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
		assertTrue(setup.isFinishing());
		assertFalse(LoginConfig.getInstance().isLoggedIn());
		assertNull(UserInfoUtil.getAccountId());
		assertNull(new LoginInfoDao().queryCurrentLogin());
	}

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
