package com.fenberex.app.fm.ui.fm.activity;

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
import com.fenberex.app.fm.features.showdialog.presenter.DialogPresnter;
import com.fenberex.app.fm.features.showdialog.view.IDialogView;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.HttpHelper;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.loopj.android.http.RequestParams;

/**
 * 修改个人资料：头像、昵称、性别、车牌，可进入修改密码
 */
public class UpdateActivity extends DCBaseActivity implements View.OnClickListener, IDialogView {
	ImageView headPhotoView; // 头像
	UserInfo userInfo; // 当前用户
	UserInfos userInfos; // 更新后服务器返回的用户
	private EditText nickNameEt;
	private Button sexButton;
	private EditText carNoEt;
	private TextView alterView;
	private Button commitButton;
	private DialogPresnter dialogPresenter;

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
		carNoEt = (EditText) findViewbyId(R.id.update_carno);
		alterView = (TextView) findViewbyId(R.id.update_alter);
		commitButton = (Button) findViewbyId(R.id.update_commit);
		dialogPresenter = new DialogPresnter(this);
	}

	@Override
	protected void initListener() {
		sexButton.setOnClickListener(this);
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
		if (!StringUtils.isEmpty(userInfo.getSex())) {
			sexButton.setText(userInfo.getSex());
		}
		if (StringUtils.isEmpty(userInfo.getHeadPic())) {
			headPhotoView.setImageResource(R.drawable.default_headpic);
		} else {
			Volley.newRequestQueue(getApplicationContext()).add(new ImageRequest(userInfo.getHeadPic(),
					new BitmapResponseListener(this), 0, 0, Bitmap.Config.RGB_565, new ImageErrorListener(this)));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_sex:
			dialogPresenter.show();
			break;
		case R.id.update_commit:
			RequestParams params = new RequestParams();
			params.put("listenerAccountID", userInfo.getAccountID());
			params.put("nickName", nickNameEt.getText().toString());
			params.put("carType", String.valueOf(userInfo.getModelID()));
			params.put("carNo", carNoEt.getText().toString());
			params.put("sex", sexButton.getText().toString());
			HttpHelper.sendSignedRequest("http://beta.app.example/fm/listenerAccount/updateListenerAccount",
					params, new UserInfoResponseHandler(this));
			break;
		}
	}

	@Override
	public void getSexInfo(String info) {
		sexButton.setText(info);
	}
}
