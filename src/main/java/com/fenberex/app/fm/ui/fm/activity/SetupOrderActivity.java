/*
 * Builds the settings screen. It shows the cache size and the speech-speed label, and a tap on
 * each row opens a MaterialDialogBuilder dialog. The dialog's button and slider listeners are
 * given this activity and the dialog. The stored speech speed uses the odd values 1 to 9, and
 * initData turns it into both a slider fraction and a label index.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.blk.data.CacheUtils;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;
import com.rey.material.widget.Slider;

/**
 * 设置：清除缓存、语音播报速度、关于、退出登录
 */
public class SetupOrderActivity extends DCBaseActivity implements View.OnClickListener {
	/**
	 * Indexed by (speed - 1) / 2, so speed 1 gives index 0 and speed 9 gives index 4.
	 */
	private static final String[] SPEEDS = { "很慢", "慢", "正常", "快", "很快" };
	TextView cacheSizeText; // 缓存大小
	TextView speedText; // 语音速度
	float defaultSpeed; // 语音速度滑块位置 0/0.25/0.5/0.75/1
	LoginInfoDao cacheManager; // 保存的登录信息

	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.fm_act_setup);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		ExitActivity.getInstance().addActivity(this);
		cacheSizeText = (TextView) findViewbyId(R.id.setup_cache_size);
		speedText = (TextView) findViewbyId(R.id.setup_speed_text);
		cacheManager = new LoginInfoDao();
	}

	@Override
	protected void initListener() {
		findViewbyId(R.id.setup_clear_cache).setOnClickListener(this);
		findViewbyId(R.id.setup_speed).setOnClickListener(this);
		findViewbyId(R.id.setup_about).setOnClickListener(this);
		findViewbyId(R.id.setup_logout).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		mTitleBar.setTitleText("设置");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setLogoSize(17, 17);
		cacheSizeText.setText(CacheUtils.formatSize(CacheUtils.getFolderSize(getCacheDir())));
		// 速度 1/3/5/7/9 对应滑块位置 0/0.25/0.5/0.75/1
		defaultSpeed = (LoginConfig.getSpeechSpeed() - 1) / 8f;
		// The stored speed must be 1 to 9 for the index to land in 0..4. For example, the default
		// 7 gives (7 - 1) / 2 = 3.
		speedText.setText(SPEEDS[(LoginConfig.getSpeechSpeed() - 1) / 2]);
	}

	@Override
	public void onClick(View v) {
		// Each tap builds a new dialog, so the listeners always hold the dialog that is currently
		// shown.
		MaterialDialogBuilder dialog = new MaterialDialogBuilder(this);
		switch (v.getId()) {
		case R.id.setup_clear_cache:
			dialog.setMessage("是否清除" + cacheSizeText.getText() + "缓存");
			dialog.setPositiveButton("确定", new ClearCacheClickListener(this, dialog));
			dialog.setNegativeButton("取消", new CancelClickListener(this, dialog));
			dialog.show();
			break;
		case R.id.setup_speed:
			Slider slider = new Slider(this);
			// Max 4 gives the five steps 0 to 4, one for each label. setPosition takes the 0-to-1
			// fraction from initData, for example 0.75 for speed 7.
			slider.setMax(4);
			slider.setPosition(defaultSpeed, false);
			slider.setOnPositionChangeListener(new SpeedSliderListener(this, dialog));
			dialog.setTitle("语音播报速度");
			dialog.setMessage(speedText.getText());
			dialog.setCustomView(slider);
			dialog.setPositiveButton("确定", new SpeedConfirmListener(this, slider, dialog));
			dialog.setNegativeButton("取消", new CancelClickListener(this, dialog));
			dialog.show();
			break;
		case R.id.setup_about:
			UiUtils.startActivity(this, AboutActivity.class);
			break;
		case R.id.setup_logout:
			dialog.setMessage("确定退出登录吗？");
			dialog.setPositiveButton("退出", new LogoutClickListener(this, dialog));
			dialog.setNegativeButton("取消", new DismissClickListener(this, dialog));
			dialog.show();
			break;
		}
	}
}
