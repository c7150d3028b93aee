package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.c.income.WalletFragment;
import com.fenberex.app.fm.blk.data.LoginManager;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The anchor's wallet against stubs/server: totals, income screens, withdrawal, bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	@Test
	public void walletShowsTheTotalsOfTheAnchor() {
		HomeActivity home = anchorHome("13800000001", "123456");
		click(home, R.id.setting_myMoneyFl);
		waitUntil(() -> shown(home) instanceof WalletFragment && "128.50".equals(text(home, R.id.total_earnings)));
		assertEquals("8", text(home, R.id.ds_today_earnings));
		assertEquals("4", text(home, R.id.qlk_today));
	}

	/** Logs in on the listener side, enters the anchor side as LoginManager does, shows the home. */
	static HomeActivity anchorHome(String mobile, String password) {
		AnchorSideTest.databaseReady();
		LoginActivity login = logIn(mobile, password);
		new LoginManager(new LoginInfoDao(), login).login();
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		Intent intent = shadowOf(login).getNextStartedActivity();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		waitUntil(() -> home.findViewById(R.id.setting_myMoneyFl) != null);
		return home;
	}

	static Fragment shown(HomeActivity home) {
		return home.getSupportFragmentManager().findFragmentById(R.id.home_layout_contionFl);
	}

	static String text(HomeActivity home, int id) {
		TextView view = (TextView) home.findViewById(id);
		return view == null ? null : view.getText().toString();
	}
}
