/*
 * Checks the splash screen and the city database. The screen shows the app version, then after its
 * delay starts the main screen, finishes and saves the local user record. The city database copied
 * from assets can be queried by parent id.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.database.city.CityDao;
import com.fenberex.app.fm.utils.tools.StorageUtil;
import com.fenberex.app.fm.ui.fm.activity.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	@Test
	public void showsVersionThenOpensMainScreen() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		TextView version = (TextView) splash.findViewById(R.id.splash_appVersion_tv);
		assertEquals("版本:1.0.0", version.getText().toString());

		Thread.sleep(200); // the update check runs on its Timer's thread
		// Advances the looper clock by 3 s without waiting that long, so the splash screen's
		// delayed post that starts the next screen runs now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Compared by class name string, so the test needs no reference to the main screen's
		// class.
		assertEquals("com.fenberex.app.fm.ui.fm.activity.MainActivity", next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertFalse(ApplicationController.userEntity.isFirstOpenApp()); // the local user record was saved
	}

	@Test
	public void cityDatabaseCopiedFromAssetsIsRead() {
		StorageUtil.copyDatabaseFromAssets("city.db");
		List<String> names = new ArrayList<String>();
		// Parent id 2 must give exactly these two cities, in the order queryCitiesByParent returns
		// them.
		for (CityInfo city : new CityDao().queryCitiesByParent(2)) {
			names.add(city.getName());
		}
		assertEquals(Arrays.asList("广州市", "深圳市"), names);
	}
}
