package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static com.fenberex.app.fm.Screens.*;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.fm.base.callback.ResponseCallback;
import com.fenberex.app.fm.net.FmRequest;
import com.fenberex.app.fm.ui.fm.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older screens (GPSActivity, SettingActivity) and their FmRequest path, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

	@Test
	public void fmRequestGoesThroughTheAppsQueue() {
		Robolectric.buildActivity(AboutActivity.class).setup(); // requests are tagged with the screen on top
		JSONObject[] answer = new JSONObject[1];
		FmRequest.login("13800000001", "123456", new ResponseCallback<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				answer[0] = response;
			}
		});
		waitUntil(() -> answer[0] != null);
		assertEquals("10001", answer[0].getJSONObject("RESULT").getString("accountID"));
	}
}
