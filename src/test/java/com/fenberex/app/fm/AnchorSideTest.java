package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.fenberex.app.fm.blk.activity.ChoseCityActivity;
import com.fenberex.app.fm.utils.tools.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The anchor side against stubs/server: city picker, ... */
@RunWith(RobolectricTestRunner.class)
public class AnchorSideTest {

	@Test
	public void cityPickerSearchesTheCityDatabaseAndReturnsNameAndCode() {
		// The app copies city.db on its first start only (LoginConfig keeps that across tests).
		StorageUtil.copyDatabaseFromAssets("city.db");
		ChoseCityActivity city = Robolectric.buildActivity(ChoseCityActivity.class).setup().get();
		type(city, R.id.search_city_select, "火星");
		assertEquals("亲爱哒，你搜索的是火星城市么？", ShadowToast.getTextOfLatestToast());
		type(city, R.id.search_city_select, "shen");
		ListView list = (ListView) city.findViewById(R.id.search_city_listview);
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(city.isFinishing());
		assertEquals(111, shadowOf(city).getResultCode());
		assertEquals("深圳市", shadowOf(city).getResultIntent().getStringExtra("cityName"));
		assertEquals("440300", shadowOf(city).getResultIntent().getStringExtra("cityCode"));
	}
}
