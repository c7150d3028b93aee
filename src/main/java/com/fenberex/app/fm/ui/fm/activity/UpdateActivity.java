/*
 * Edits the signed-in user's profile. initData fills the form from UserInfoUtil's stored UserInfo
 * and fetches the head picture with a Volley ImageRequest. DialogPresnter handles the sex choice
 * and UpdatePresnter handles the car-model popup and saving; both read the form through the
 * getters and answer through getSexInfo, selectCity and updateSuccess. When the save succeeds, the
 * server's values are copied into that same UserInfo, stored back, and RESULT_OK is returned.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.login.UserInfo;
import com.fenberex.app.fm.bean.login.UserInfos;
import com.fenberex.app.fm.bean.update.Updateinfo;
import com.fenberex.app.fm.features.showdialog.presenter.DialogPresnter;
import com.fenberex.app.fm.features.showdialog.view.IDialogView;
import com.fenberex.app.fm.features.update.presenter.UpdatePresnter;
import com.fenberex.app.fm.features.update.view.IUpdateView;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

/**
 * 修改个人资料：头像、昵称、性别、车牌，可进入修改密码
 */
public class UpdateActivity extends DCBaseActivity implements View.OnClickListener, IDialogView, IUpdateView {
	/**
	 * Identifies the PhotoActivity request in onActivityResult.
	 */
	private static final int REQUEST_HEAD_PIC = 1;
	ImageView headPhotoView; // 头像
	/**
	 * Filled in initData; getAccountID and updateSuccess both read this object.
	 */
	UserInfo userInfo; // 当前用户
	UserInfos userInfos; // 更新后服务器返回的用户
	private EditText nickNameEt;
	private Button sexButton;
	private String sex; // 性别
	private TextView carView; // 车型
	/**
	 * initData calls selectCity only when the stored model id is above 0, so a user with no saved
	 * model keeps -1 until one is picked.
	 */
	private int model = -1; // 车型id，-1为未选择
	private EditText carNoEt;
	private TextView alterView;
	private Button commitButton;
	private DialogPresnter dialogPresenter;
	private UpdatePresnter updatePresenter;

	@Override
	protected View setView() {
		return UiUtils.inflateView(this, R.layout.fm_act_update);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		ExitActivity.getInstance().addActivity(this);
		headPhotoView = (ImageView) findViewbyId(R.id.update_head);
		nickNameEt = (EditText) findViewbyId(R.id.update_nickname);
		sexButton = (Button) findViewbyId(R.id.update_sex);
		carView = (TextView) findViewbyId(R.id.update_car);
		carNoEt = (EditText) findViewbyId(R.id.update_carno);
		alterView = (TextView) findViewbyId(R.id.update_alter);
		commitButton = (Button) findViewbyId(R.id.update_commit);
		dialogPresenter = new DialogPresnter(this);
		updatePresenter = new UpdatePresnter(this);
	}

	@Override
	protected void initListener() {
		headPhotoView.setOnClickListener(this);
		sexButton.setOnClickListener(this);
		carView.setOnClickListener(this);
		// The alter row has its own listener class instead of going through onClick.
		alterView.setOnClickListener(new AlterClickListener(this));
		commitButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		mTitleBar.setTitleText("个人资料");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setLogoSize(17, 17);
		userInfo = UserInfoUtil.getUserInfo();
		nickNameEt.setText(userInfo.getNickName());
		carNoEt.setText(userInfo.getCarNo());
		// With no stored sex the button keeps its layout text and sex stays null.
		if (!StringUtils.isEmpty(userInfo.getSex())) {
			getSexInfo(userInfo.getSex());
		}
		if (userInfo.getModelID() > 0) {
			selectCity(userInfo.getModelName(), userInfo.getModelID());
		}
		if (StringUtils.isEmpty(userInfo.getHeadPic())) {
			headPhotoView.setImageResource(R.drawable.default_headpic);
		} else {
			// A new request queue is made for each load. Max width and height of 0 tell Volley not
			// to scale the image down, and RGB_565 uses 2 bytes per pixel.
			Volley.newRequestQueue(getApplicationContext()).add(new ImageRequest(userInfo.getHeadPic(),
					new BitmapResponseListener(this), 0, 0, Bitmap.Config.RGB_565, new ImageErrorListener(this)));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_head: // 选择头像
			startActivityForResult(new Intent(this, PhotoActivity.class), REQUEST_HEAD_PIC);
			break;
		case R.id.update_sex:
			dialogPresenter.show();
			break;
		case R.id.update_car:
			updatePresenter.showPopupWIndow();
			break;
		case R.id.update_commit:
			updatePresenter.saveUserInfo();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_HEAD_PIC && resultCode == RESULT_OK && data != null) {
			// The chosen image is shown straight from the returned URI; no field keeps that URI.
			headPhotoView.setImageURI(data.getData());
		}
	}

	@Override
	public void getSexInfo(String info) {
		sex = info;
		sexButton.setText(info);
	}

	@Override
	public String getCarPhone() {
		return carNoEt.getText().toString();
	}

	@Override
	public int getModel() {
		return model;
	}

	@Override
	public String getSex() {
		return sex;
	}

	@Override
	public String getUserName() {
		return nickNameEt.getText().toString();
	}

	@Override
	public String getAccountID() {
		return userInfo.getAccountID();
	}

	@Override
	public View getshowPopupID() {
		return carView;
	}

	/**
	 * 车型选择：品牌:系列:型号 和型号id
	 */
	@Override
	public void selectCity(String cityname, int provinceid) {
		carView.setText(cityname);
		model = provinceid;
	}

	/**
	 * 保存服务器返回的用户资料，返回上一页
	 */
	@Override
	public void updateSuccess(Updateinfo info) {
		// Only the brand, series, model, plate, nickname and sex are overwritten; every other
		// field of userInfo keeps its stored value.
		ToastUtil.showToast(UiUtils.getStringRes(R.string.update_success));
		userInfo.setBrandID(info.getBrandID());
		userInfo.setBrandName(info.getBrandName());
		userInfo.setCarNo(info.getCarNo());
		userInfo.setModelID(info.getModelID());
		userInfo.setModelName(info.getModelName());
		userInfo.setNickName(info.getNickName());
		userInfo.setSeriesID(info.getSeriesID());
		userInfo.setSeriesName(info.getSeriesName());
		userInfo.setSex(info.getSex());
		UserInfoUtil.setUserInfo(userInfo);
		// RESULT_OK tells the calling screen that the profile was saved.
		setResult(RESULT_OK);
		finish();
	}
}
