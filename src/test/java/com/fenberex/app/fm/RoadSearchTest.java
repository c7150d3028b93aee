package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.app.fm.ui.anchor.liveroom.RoadSearchFragment;
import com.fenberex.app.fm.utils.tools.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The road picker (hosted as the main screen hosts it) against stubs/server: hot, searched and followed roads. */
@RunWith(RobolectricTestRunner.class)
public class RoadSearchTest {

	/** The main screen's layout with the picker in its result area, given the road tapped there (or null). */
	private static Activity openPicker(Bundle tapped) {
		RoadSearchFragment picker = new RoadSearchFragment();
		picker.setArguments(tapped);
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		host.setContentView(R.layout.fm_act_main);
		host.findViewById(R.id.fragment_linearLayoutresult).setVisibility(View.VISIBLE);
		host.getFragmentManager().beginTransaction()
				.replace(R.id.fragment_linearLayoutresult, picker).commit();
		shadowOf(Looper.getMainLooper()).idle();
		return host;
	}

	private static AdapterView<?> grid(Activity host, int id) {
		return (AdapterView<?>) host.findViewById(id);
	}

	private static int count(Activity host, int id) {
		return grid(host, id).getAdapter() == null ? 0 : grid(host, id).getAdapter().getCount();
	}

	/** Taps row position of a grid or list, as a finger on that row would. */
	private static String tap(Activity host, int id, int position, int textId) {
		AdapterView<?> list = grid(host, id);
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) row.findViewById(textId)).getText().toString();
	}

	@Test
	public void followAHotRoadAndASearchedOneThenUnfollow() {
		logIn("13800000001", "123456");
		LoginConfig.setCityCode(110100);
		Activity host = openPicker(null);
		waitUntil(() -> count(host, R.id.hot_road_list) == 2);
		assertEquals("爷，你还没有增加关注道路哦！", ShadowToast.getTextOfLatestToast());

		assertEquals("中关村大街", tap(host, R.id.hot_road_list, 0, R.id.hotGridViewList));
		waitUntil(() -> count(host, R.id.attention_road_list) == 1);
		assertEquals("添加中关村大街", ShadowToast.getTextOfLatestToast());

		EditText search = (EditText) host.findViewById(R.id.fragment_search);
		search.setText("大街");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitUntil(() -> count(host, R.id.result_road_searchlist) == 2);
		assertEquals("西直门北大街", tap(host, R.id.result_road_searchlist, 1, R.id.result_road_searchlistText));
		waitUntil(() -> count(host, R.id.attention_road_list) == 2);
		assertEquals(View.VISIBLE, host.findViewById(R.id.allRoad_linearLayout).getVisibility());

		assertEquals("中关村大街", tap(host, R.id.attention_road_list, 0, R.id.attentionGridViewList));
		waitUntil(() -> "删除道路成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, count(host, R.id.attention_road_list));

		// Opened again for a road tapped in the main screen's list: the server kept the earlier
		// road, and the tapped one is followed too.
		Bundle tapped = new Bundle();
		tapped.putString("roadName", "学院路");
		tapped.putString("roadId", "1102");
		Activity again = openPicker(tapped);
		waitUntil(() -> count(again, R.id.attention_road_list) == 2);
		AdapterView<?> followed = grid(again, R.id.attention_road_list);
		assertEquals("西直门北大街", ((TextView) followed.getAdapter().getView(0, null, followed)
				.findViewById(R.id.attentionGridViewList)).getText().toString());
		assertEquals("添加学院路", ShadowToast.getTextOfLatestToast());
	}
}
