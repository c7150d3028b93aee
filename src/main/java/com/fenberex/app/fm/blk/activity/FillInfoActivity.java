/*
 * Profile completion form: avatar, nickname, sex, anchor tag and city. commit reads every field
 * and checks each one, then checkNickName sends a uniqueness request whose reply goes to
 * saveCallback. submitProfile sends the full profile plus the avatar file to that same callback.
 * requestType records which request went out last: 26 for labels, 3 for the name check and 4 for
 * the submit. The city comes back through onActivityResult, and every result is also forwarded to
 * the ImagePicker singleton.
 */
package com.fenberex.app.fm.blk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.adapter.AnchorLabelAdapter;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.CircleImageView;
import com.fenberex.app.fm.blk.widget.DoubleSelectPopupWindow;
import library.http.HttpCallback;
import library.util.ActivityChecker;
import library.util.ImagePicker;
import library.util.KeyboardUtils;
import library.util.PhotoCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑个人信息页面
 * 
 */
public class FillInfoActivity extends BaseActivity implements PhotoCallback {
	//用户操作的头像需要显示的Imageview
	private CircleImageView headImage;
	
	//返回按钮
	private ImageView backButton;
	
	//昵称输入框
	private EditText nickNameInput;
	
	//性别选择框
	TextView sexText;
	
	//主播标签输入框
	TextView tagText;
	
	//城市选择框
	private TextView cityText;
	
	//提交事件
	private TextView commitButton;
	
	//双选弹窗
	DoubleSelectPopupWindow selectPopup;
	
	//请求类型
	int requestType = -1;
	
	//性别
	String sex;
	
	//昵称
	private String nickName;
	
	//标签
	private String remark;
	
	//城市名
	String cityName;
	
	//城市码
	String cityCode;
	
	//头像
	private File headFile;
	
	//主播标签弹窗
	PopupWindow tagPopup;
	
	// 主播标签列表
	List<String> tagList;
	
	//主播标签适配器
	AnchorLabelAdapter tagAdapter;
	
	//HTTP回调
	private HttpCallback labelCallback = new FillInfoHttpCallback(this);
	
	//保存回调
	private HttpCallback saveCallback = new FillInfoSaveCallback(this);

	//标签回调事件
	final void onLabelResponse(String statusCode,String body){
		// Only status "0" counts as success. A success whose parsed list is empty still shows the
		// failure toast instead of the popup.
		if(statusCode.equals("0")){
			//通过http请求获得主播标签列表
			List<String> list = ResponseParser.parseAnchorLabels(body);
			if(ActivityChecker.isEmpty(list)){
				ToastUtil.showToast("\u83b7\u53d6\u4e3b\u64ad\u6807\u7b7e\u5931\u8d25\u5566");
			}else{
				showTagPopup(list);
			}
		}else{
			ToastUtil.showToast("\u7f51\u7edc\u541b\u4e0d\u7ed9\u529b\u5566");
		}
	}
	
	//展示标签弹出窗口
	private void showTagPopup(List<String> list) {
		//创建弹窗布局
		View myView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_anchor_label, null);
		myView.setBackgroundColor(Color.WHITE);
		
		//以及弹窗以及弹窗显示需要的设置属性
		tagPopup = new PopupWindow(findViewById(R.id.fill_info_host_tagEt), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tagPopup.setContentView(myView);
		GridView tagGridView = (GridView) myView.findViewById(R.id.list);
		// The adapter gets every label plus tagList, the shared selection list created in
		// initViews(Bundle). Check marks follow that list's contents.
		tagAdapter = new AnchorLabelAdapter(this, list,tagList);
		tagGridView.setAdapter(tagAdapter);
		tagPopup.setTouchable(true);
		tagPopup.setOutsideTouchable(true);
		// Touchable, outside-touchable and focusable, with a background drawable set below, let
		// the popup take input and close on an outside touch.
		tagPopup.setFocusable(true);
		//设置弹窗的背景
		tagPopup.setBackgroundDrawable(getResources().getDrawable(R.color.app_bg));
		// The popup drops down under the tag field.
		tagPopup.showAsDropDown(tagText);
		
		//Popup的标签选中的监听器
		tagGridView.setOnItemClickListener(new TagItemClickListener(this,list));
	}

	//接收城市选择和图片选择的结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//接受城市名称
		if(requestCode==11&&resultCode==111){
			// Only request 11 with result 111 carries a city. data is read without a null check,
			// so the returning screen must supply an Intent holding both extras.
			cityName = data.getStringExtra("cityName");
			cityCode = data.getStringExtra("cityCode");
			cityText.setText(cityName);
		}
		// Every result, including the city one, also goes to ImagePicker. ImagePicker is left to
		// decide whether the codes belong to it.
		super.onActivityResult(requestCode, resultCode, data);
		//设置图片的最基本操作
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.onActivityResult(this, requestCode, resultCode, data);
	}

	//初始化标题栏
	private void initTitleBar(){
		backButton = (ImageView) findViewById(R.id.action_back);
		backButton.setVisibility(View.VISIBLE);
		TextView title = (TextView) findViewById(R.id.action_title);
		title.setText("\u5b8c\u5584\u8d44\u6599");
		//返回按钮点击事件
		backButton.setOnClickListener(new FillInfoCloseClickListener(this));
	}

	//初始化控件，以及绑定事件
	private void initViews(){
		//控件头像需要展示的
		headImage = (CircleImageView) findViewById(R.id.fill_info_headIv);
		//输入框昵称
		nickNameInput = (EditText) findViewById(R.id.fill_info_nickNameEt);
		//性别的输入框
		sexText = (TextView) findViewById(R.id.fill_info_sexTv);
		//标签的输入框
		tagText = (TextView) findViewById(R.id.fill_info_host_tagEt);
		//城市的输入框
		cityText = (TextView) findViewById(R.id.fill_info_cityTv);
		//提交按钮的显示
		commitButton = (TextView) findViewById(R.id.fill_info_comitTv);
		//标签点击事件
		tagText.setOnClickListener(new FillInfoSubmitClickListener(this));
	}
	
	//HTTP  获取标签列表方法
	final void requestLabelList() {
		// The keys and values are parallel arrays matched by index, here a single accountID.
		String[] parameterKeys = new String[]{"accountID"};
		requestType = 26;
		String[] parameterValues = new String[]{ApplicationController.userEntity.getAccountID()};
		RequestSender.sendRequest("https://beta.app.example/renrenplay/account/getLabelList",
				parameterKeys, parameterValues, labelCallback);
	}
	
	//检查昵称是否重复
	private void checkNickName(){
		//转入用户ID和用户的昵称判断
		String accountId = ApplicationController.userEntity.getAccountID();
		
		//用户的昵称
		nickName = nickNameInput.getText().toString();
		
		//存储到数组中，用于传到服务器
		String[] parameterKeys = new String[]{"accountID","nickName"};
		// The nickname is re-read from the input, overwriting the value commit stored just before.
		String[] parameterValues = new String[]{accountId,nickName};
		
		//访问
		requestType = 3;
		// The reply goes to saveCallback, the same callback that submitProfile uses.
		RequestSender.sendRequest("https://beta.app.example/renrenplay/account/judgeNameUnique", parameterKeys,
				parameterValues, saveCallback);
	}
	
	//提交用户信息，通过HTTP请求实现
	final void submitProfile() {
		//转入用户ID，用户的昵称，性别，标签，城市，真实姓名，身份证号
		String[] parameterKeys = new String[]{
				"accountID",
				"nickName",
				"sex",
				"remark",
				"cityName",
				"cityCode",
				"realName",
				"idCard",
		};
		
		//存储数据
		String[] parameterValues = new String[]{
				ApplicationController.userEntity.getAccountID(),
				nickName,
				sex,
				remark,
				cityName,
				cityCode,
				"",
				"",
		};
		
		//存储文件
		String[] fileNames = new String[]{"fileName"};
		// The avatar is the only file, sent under the field name "fileName". realName and idCard
		// go out as empty strings.
		File[] files = new File[]{headFile};
		requestType = 4;
		
		//带文件的HTTP请求
		RequestSender.sendRequestWithFiles("https://beta.app.example/renrenplay/account/improveAccountInfo", 
				parameterKeys, parameterValues, fileNames, files, saveCallback);
		
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_fill_info;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		//获取标签列表
		tagList = new ArrayList<String>();

		//标题栏
		initTitleBar();
		
		//初始化控件
		initViews();
	}

	@Override
	public void onBitmapLoaded(Bitmap bMap) {
		// Called through PhotoCallback once the picker has a bitmap. It shows the bitmap as the
		// avatar.
		headImage.setImageBitmap(bMap);
	}
	@Override
	public void onCancelled() {
		
	}
	@Override
	public void onPathSelected(String path) {
		
	}
	
	//选择城市
	public void chooseCity(View v){
		KeyboardUtils.hideKeyboard(FillInfoActivity.this);
		//进行页面跳转
		Intent intent = new Intent(FillInfoActivity.this,ChoseCityActivity.class);
		// Request code 11 matches the check in onActivityResult.
		startActivityForResult(intent, 11);
	}
	
	//选择性别弹框
	public void chooseSex(View v){
		//点击弹出对话框的时候需要隐藏软键盘
		KeyboardUtils.hideKeyboard(FillInfoActivity.this);
		// Mode 0 is passed for the sex choice and mode 1 for the avatar choice below. Both reuse
		// the selectPopup field, so each call replaces the reference to the previous popup.
		selectPopup = new DoubleSelectPopupWindow(this,0,new GenderPopupClickListener(this));
		selectPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	//选择头像
	public void choseHeadIcon(View v){
		//点击弹出对话框的时候需要隐藏软键盘
		KeyboardUtils.hideKeyboard(FillInfoActivity.this);
		selectPopup = new DoubleSelectPopupWindow(this,1,new PhotoPopupClickListener(this));
		selectPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	//提交
	public void commit(View v){
		//点击弹出对话框的时候需要隐藏软键盘
		KeyboardUtils.hideKeyboard(FillInfoActivity.this);
		//获得头像信息
		headFile = ImagePicker.getInstance().getTempFile();
		//获得用户昵称
		nickName = nickNameInput.getText().toString();
		//获得用户的性别
		sex = sexText.getText().toString();
		//获得主播标签信息
		remark = tagText.getText().toString();
		//获得城市名称
		cityName= cityText.getText().toString();
		//确保基本信息一切正常
		if(!headFile.exists()){
			// The checks run in order (avatar, nickname, sex, tag, city) and stop at the first
			// failure with its own toast. The avatar counts as chosen only when ImagePicker's temp
			// file exists.
			ToastUtil.showToast("\u8bf7\u9009\u62e9\u5934\u50cf");
			return;
		}
		//判断昵称是否为空
		if(ActivityChecker.isEmpty(nickName)){
			ToastUtil.showToast("\u8bf7\u8f93\u5165\u6635\u79f0");
			return;
			
		}
		
		if(ActivityChecker.isEmpty(sex)){
			ToastUtil.showToast("\u8bf7\u9009\u62e9\u6027\u522b");
			return;
		}
		
		if(ActivityChecker.isEmpty(remark)){
			ToastUtil.showToast("\u8bf7\u8f93\u5165\u4e3b\u64ad\u6807\u7b7e");
			return;
		}
		
		// cityCode is never read from the screen. It is set only by onActivityResult, so the city
		// passes only when both the shown name and the returned code are non-empty.
		if(ActivityChecker.isEmpty(cityName)||ActivityChecker.isEmpty(cityCode)){
			ToastUtil.showToast("\u8bf7\u9009\u62e9\u57ce\u5e02");
		}else{
			// When every check passes, the nickname uniqueness request is sent instead of the
			// profile itself.
			checkNickName();
		}
	}
	
	@Override
	public Activity getHostActivity() {
		// PhotoCallback asks for the host, and this activity is returned.
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

}
