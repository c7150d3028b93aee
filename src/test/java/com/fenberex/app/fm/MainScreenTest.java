package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.fenberex.app.fm.bean.location.CityInfo;
import com.fenberex.app.fm.daokeroad.dialog.LocationDialogs;
import com.fenberex.app.fm.features.location.biz.LocationBiz;
import com.fenberex.app.fm.features.location.biz.OnLocationListener;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen and the whole start: my city, GPS and network dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void theCityQueryAndTheLoginOfOneScreenBothComplete() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.fm_com_username, "13800000001");
		type(login, R.id.fm_com_password, "123456");
		login.findViewById(R.id.fm_com_login).performClick();
		CityListener city = new CityListener();
		new LocationBiz(city).query("113.3245", "23.1064");
		waitUntil(() -> login.isFinishing() && city.cityInfo != null);
		assertEquals("广州市", city.cityInfo.getCityName());
		assertEquals(440100, city.cityInfo.getCityCode());

		new LocationBiz(city).query("0", "0");
		waitUntil(() -> city.failed != null);
		assertEquals("无法获取当前城市", city.failed);
	}

	/** What LocationBiz tells its caller. */
	static final class CityListener implements OnLocationListener {
		volatile CityInfo cityInfo;
		volatile String failed;

		@Override public void querySuccess(CityInfo info) { cityInfo = info; }
		@Override public void requestFailed(String msg) { failed = msg; }
		@Override public void start() { }
		@Override public void finish() { }
		@Override public void checkFailed(String msg) { }
		@Override public void requestSuccess(String success) { }
	}

	@Test
	public void gpsAndNetworkOffAskToOpenTheSettings() throws InterruptedException {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		LocationDialogs.buildGpsDialog(activity);
		LocationDialogs.showGpsDialog(activity);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		Thread.sleep(1000); // a second click within 1 s is ignored
		LocationDialogs.showNetworkDialog(activity);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}
}
