/*
 * Lets the user view and edit their profile: nickname, sex, avatar, labels, real name, ID card and
 * phone. createContentView hides the home bars, binds views and listeners, and fills the fields
 * from the first UserInfoEntity in the local database. Clicks go through
 * PersonalInfoClickListener, and every request shares one ProfileSaveCallback. requestType records
 * which request was last sent: the label list (26), the nickname check (3), a re-check (103) or an
 * update (101). loadUserInfo and showLabelPopup depend on imageLoader and selectedLabels, which
 * only initData creates.
 */
package com.fenberex.app.fm.blk.c.income;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.adapter.AnchorLabelAdapter;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.data.ResponseParser;
import com.fenberex.app.fm.blk.fragment.LoadingFragment;
import com.fenberex.app.fm.blk.request.RequestSender;
import com.fenberex.app.fm.blk.widget.CircleImageView;
import com.fenberex.app.fm.blk.widget.DoubleSelectPopupWindow;
import com.fenberex.app.fm.blk.widget.LoadingPager.LoadResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import library.db.DbException;
import library.http.RequestCallback;
import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.apputil.Logger;
import library.util.PhotoCallback;
import library.util.ImagePicker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 个人资料
 */
public class PersonalInfoFragment extends LoadingFragment implements PhotoCallback{
	//titile
	private ImageView backButton;
	private TextView titleView;
	
	
	private FrameLayout contentLayout;
	private LinearLayout functionLayout;
	private LinearLayout bottomLayout;
	private RelativeLayout rootLayout;/**布局第零层*/
	
	private TextView sexView;
	private EditText nickEdit;
	CircleImageView headIcon;
	private TextView submitButton;
	
	/**
	 * When true, showLabelPopup pre-selects the labels already stored in remark. initData sets it
	 * to true.
	 */
	boolean labelsEnabled;
	private TextView dividingView;
	
	PopupWindow labelPopup;
	/**
	 * Shared with the label adapter as the selection. showLabelPopup only appends to it and never
	 * clears it.
	 */
	List<String> selectedLabels;
	AnchorLabelAdapter labelAdapter;

	TextView labelView;

	DoubleSelectPopupWindow avatarPopup;

	/**
	 * Comma-separated labels from the stored user record, also shown in labelView when not empty.
	 */
	private String remark;
	/**
	 * Set by the avatar popup once an option is tapped. While it is true, updateProfile uploads
	 * ImagePicker's temp file as the headimg part.
	 */
	boolean avatarChanged = false;

	UserInfoEntity userInfo;
	HomeActivity homeActivity;
	
	//edittext
	EditText realNameEdit;
	private EditText phoneEdit;
	EditText idCardEdit;
	
	private String accountStatus;

	// fragement
	private PersonalInfoFragment fragment;
	
	// 网络请求类型
	int requestType = -1;
	
	//设置数据默认为空字符串
	private String realName="";
	private String idCard="";
	private String mobile;
	
	/**
	 * The Universal Image Loader singleton, configured in initData and used to show the head
	 * picture.
	 */
	ImageLoader imageLoader;
	
	private void initTitleBar(View contentView){
		backButton = (ImageView)contentView.findViewById(R.id.action_back);
		titleView = (TextView)contentView.findViewById(R.id.action_title);
		titleView.setText("个人资料 ");
	}
	

	/**
	 * One listener instance serves back, head icon, submit and label clicks and tells them apart
	 * by view id.
	 */
	private View.OnClickListener clickListener = new PersonalInfoClickListener(this);

	
	
	
	/**
	 * 处理网络请求返回的结果
	 * @param response
	 */
	void handleLabelResult(String errorCode, String response) {
		// equals is called on errorCode, so it must not be null. Code "0" with at least one label
		// opens the popup; an empty label list or any other code only shows a toast.
		if (errorCode.equals("0")) {
			List<String> labels = ResponseParser.parseAnchorLabels(response);
			if (ActivityChecker.isEmpty(labels)) {
				ToastUtil.showToast("获取主播标签失败啦");
			} else {
				showLabelPopup(labels);
			}
		} else {
			ToastUtil.showToast("网络君不给力啦");
		}
	}

	private void showLabelPopup(List<String> labels) {
		View layout = LayoutInflater.from(homeActivity).inflate(
				R.layout.popupwindow_anchor_label, null);
		layout.setBackgroundColor(Color.WHITE);
		// In this PopupWindow constructor the first argument is the content view, and
		// setContentView replaces it right after with the inflated layout. The popup is later
		// shown below labelView.
		labelPopup = new PopupWindow(homeActivity.findViewById(R.id.fragment_setting_tagTv),
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		labelPopup.setContentView(layout);
		GridView gridView = (GridView) layout.findViewById(R.id.list);
		if (remark != null && labelsEnabled) {
			// Spaces are removed, then the remark is split on commas. Only entries found in the
			// server's labels are pre-selected. Example: remark "sing, dance" with labels [sing,
			// chat] becomes "sing,dance", then ["sing", "dance"], and only "sing" is added.
			String temp = remark.replaceAll(" ", "");
			String[] strs = temp.split(",");
			for (int i = 0; i < strs.length; i++) {
				if (labels.contains(strs[i])) {
					selectedLabels.add(strs[i]);
				}
			}
		}
		labelAdapter = new AnchorLabelAdapter(homeActivity, labels,
				selectedLabels);
		gridView.setAdapter(labelAdapter);

		// The popup takes touches, takes focus and accepts touches outside its bounds.
		labelPopup.setTouchable(true);
		labelPopup.setOutsideTouchable(true);
		labelPopup.setFocusable(true);
		labelPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_border_radius));
		labelPopup.showAsDropDown(labelView);

		// The item listener is attached after the popup is shown. It gets this fragment and the
		// same labels list the adapter shows.
		gridView.setOnItemClickListener(new CityTagClickListener(this, labels));
	}


	@SuppressLint("CutPasteId")
	private void initViews(View contentView) {
		// These home-screen containers are looked up on the host activity (context), not on
		// contentView.
		rootLayout  = (RelativeLayout) context.findViewById(R.id.activity_layout_home);
		
		functionLayout = (LinearLayout) context.findViewById(R.id.home_layout_functionLl);
		contentLayout = (FrameLayout)context.findViewById(R.id.home_layout_contionFl);
		bottomLayout = (LinearLayout) context.findViewById(R.id.home_layout_bottom);
		// 男女
		sexView = (TextView) contentView.findViewById(R.id.updateSexTv);

		// 昵称
		nickEdit = (EditText) contentView.findViewById(R.id.et_nick);

		submitButton = (TextView) contentView.findViewById(R.id.personinfo_updateInfoComitTv);

		// 头像
		headIcon = (CircleImageView) contentView.findViewById(R.id.personinfo_headIcon);

		// 备注
		labelView = (TextView) contentView.findViewById(R.id.fragment_setting_tagTv);
		// real name and id card
		realNameEdit=(EditText) contentView.findViewById(R.id.fragment_setting_realNameEt);
		phoneEdit = (EditText)contentView.findViewById(R.id.fragment_setting_phoneEt);
		idCardEdit=(EditText) contentView.findViewById(R.id.fragment_setting_IDCardEt);
		dividingView = (TextView)contentView.findViewById(R.id.fragment_setting_dividingTv);
		// Status "4" hides the divider and makes the real-name and ID-card fields editable by
		// focus. For any other status, their focus settings stay as the layout defines them.
		if ("4".equals(ApplicationController.userEntity.getStatus())) {
			dividingView.setVisibility(View.GONE);
			realNameEdit.setFocusable(true);
			realNameEdit.setFocusableInTouchMode(true);
			idCardEdit.setFocusable(true);
			idCardEdit.setFocusableInTouchMode(true);
		}
	}

	void showAvatarPicker(View contentView) {
		// A new popup is built on every call. It is shown at the bottom centre of the window that
		// holds the clicked view.
		avatarPopup = new DoubleSelectPopupWindow(context, 1,
				new AvatarPopupClickListener(this));
		avatarPopup.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}


	private void bindListeners() {
		backButton.setOnClickListener(clickListener);
		headIcon.setOnClickListener(clickListener);
		submitButton.setOnClickListener(clickListener);
		labelView.setOnClickListener(clickListener);
	}


	// 网络请求回调
	private RequestCallback requestCallback = new ProfileSaveCallback(this);

	

	/**
	 * Tags the request as the label list before sending, so the reply is taken for labels.
	 */
	final void requestLabels() {
		requestType = 26;
		RequestSender
				.sendRequest(
						"http://beta.api.example/service/account/getLabelList",
						new String[] { "accountID" },
						new String[] { ApplicationController.userEntity
								.getAccountID() }, requestCallback);
	}

	/**
	 * Rejects a nickname that is empty or only spaces: "  " becomes "" once spaces are removed and
	 * fails the check. Otherwise it tags the request as 3 and asks the server whether the name is
	 * unique. Nothing is saved here.
	 */
	final void checkNickName() {
		String accountID = ApplicationController.userEntity.getAccountID();
		
		String nickName = nickEdit.getText().toString();
		if (ActivityChecker.isEmpty(nickName)
				|| ActivityChecker.isEmpty(nickName.replace(" ", ""))) {
			ToastUtil.showToast("请填写用户昵称");
			return;
		}
		String[] keys = { "accountID", "nickName" };
		String[] values = { accountID, nickName };
		this.requestType = 3;
		RequestSender.sendRequest("http://beta.api.example/service/account/judgeNameUnique",
				keys, values, requestCallback);
	}

	/**
	 * Repeats the nickname check, then sends the same six fields to one of two endpoints. Account
	 * status "4" goes to reCheck with requestType 103; any other status goes to updateAccountInfo
	 * with 101. userInfo must be non-null here, because its accountID and sex are read.
	 */
	final void updateProfile() {
		
		accountStatus = ApplicationController.userEntity.getStatus();
			if (ActivityChecker.isEmpty(nickEdit.getText().toString()) || ActivityChecker.isEmpty(nickEdit.getText().toString().replace(" ", ""))) {
				ToastUtil.showToast("请填写用户昵称");
			}else {
				if ("4".equals(accountStatus)) {
					String[] keys = { "accountID", "nickName", "sex", "remark","realName","idCard"};
					// The remark sent is labelView's current text. The sex comes from the stored
					// userInfo, not from sexView.
					String[] values = {
							userInfo.getAccountID(),
							nickEdit.getText().toString(),
							userInfo.getSex(),
							labelView.getText().toString(),
							realNameEdit.getText().toString(),
							idCardEdit.getText().toString()
						};
					requestType = 103;
					// With a changed avatar, the temp file that ImagePicker holds is sent as a
					// multipart part named headimg. Without one, only the text fields go.
					if (avatarChanged) {
						RequestSender.sendRequest("http://beta.api.example/service/account/reCheck",	keys, values, new String []{"headimg"}, new File[] {ImagePicker.getInstance().getTempFile()}, requestCallback);
					}else{
						RequestSender.sendRequest("http://beta.api.example/service/account/reCheck", keys, values, requestCallback);
					}
				} else {
					String[] keys = { "accountID", "nickName", "sex", "remark","realName","idCard"};
					String[] values = {
							userInfo.getAccountID(),
							nickEdit.getText().toString(),
							userInfo.getSex(),
							labelView.getText().toString(),
							realNameEdit.getText().toString(),
							idCardEdit.getText().toString()
						};
					requestType = 101;
					if (avatarChanged) {
						
						RequestSender.sendRequest("http://beta.api.example/service/account/updateAccountInfo", keys, values, new String []{"headimg"}, new File[] {ImagePicker.getInstance().getTempFile()},requestCallback);
					}else{
						RequestSender.sendRequest("http://beta.api.example/service/account/updateAccountInfo", keys, values, requestCallback);
					}

				}
			}
	}


	/**
	 * 从数据库中查询用户信息
	 */
	private void loadUserInfo() {
		// The database is read only while userInfo is null, so later calls reuse the cached
		// entity. A database error is logged and then handled like a missing record: a toast is
		// shown, and the fields stay as the layout set them.
		homeActivity = (HomeActivity)getActivity();
		if (userInfo == null) {
			try {
				userInfo = ApplicationController.database
						.findFirst(UserInfoEntity.class);
			} catch (DbException e) {
				Logger.getInstance().info(e.toString());
			}
		}
		if (userInfo == null) {
			ToastUtil.showToast("获取数据失败，稍后再试");
			return;
		}
		// An empty head-picture URL shows the default drawable. Otherwise imageLoader fetches the
		// URL and falls back to that same drawable on failure, as set in initData.
		if (ActivityChecker.isEmpty(userInfo.getHeadPic())) {
			headIcon.setImageResource(R.drawable.ic_rrb);
		}else{
			imageLoader.displayImage(userInfo.getHeadPic(), headIcon);
		}
		
		if (!ActivityChecker.isEmpty(userInfo.getSex())) {
			sexView.setText(userInfo.getSex());
		}else{
			// A missing sex is shown as male, but userInfo is not changed, so updateProfile still
			// sends the stored value.
			sexView.setText("男");
		}
		nickEdit.setText(userInfo.getNickName());
		remark = userInfo.getRemark();
		if (!ActivityChecker.isEmpty(remark)) {
			labelView.setText(remark);
		}
		if (!ActivityChecker.isEmpty(userInfo.getRealName())) {
			realName=userInfo.getRealName().toString();
			realNameEdit.setText(realName);
		}
		if (!ActivityChecker.isEmpty(userInfo.getIdCard())) {
			idCard=userInfo.getIdCard().toString();
			idCardEdit.setText(idCard);
		}
		if (!ActivityChecker.isEmpty(userInfo.getMobile())) {
			mobile=userInfo.getMobile().toString();
			phoneEdit.setText(mobile);
		}
	}

	@Override
	protected View createContentView() {

		// Hidden while this screen is built; onDestroyView makes them visible again.
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(LinearLayout.GONE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(LinearLayout.GONE);
		fragment = this;
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.fragment_setting_personinfio, null, false);
		initTitleBar(contentView);
		initViews(contentView);
		bindListeners();
		
		loadUserInfo();
		return contentView;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		// Receives the picked or captured image through PhotoCallback. Only the preview changes
		// here; the upload in updateProfile reads ImagePicker's temp file.
		headIcon.setImageBitmap(bitmap);
	}

	@Override
	protected LoadResult getLoadResult() {
		return LoadResult.SUCCEED;
	}
	

	@Override
	protected void initData() {
		// Creates the label selection list and sets the display options: the default drawable on
		// failure, memory and disk caching, RGB_565 bitmaps and in-sample scaling. The loader
		// configuration adds MD5 disk file names, last-in-first-out task order, and a 96 by 120
		// pixel limit for images kept in the memory cache.
		selectedLabels = new ArrayList<String>();
		labelsEnabled = true;
		
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.ic_rrb)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.defaultDisplayImageOptions(options)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.memoryCacheExtraOptions(96, 120)
				.build();
		// init configures the app-wide singleton. Universal Image Loader ignores a later init once
		// a configuration is set, so only the first configuration takes effect.
		imageLoader.init(config);
		
	}

	@Override
	public void onPathSelected(String path) {
		// no use
	}

	public FragmentActivity getFragmentActivity() {
		return getActivity();
	}

	@Override
	public void onCancelled() {
		// no use
	}

	@Override
	public Activity getHostActivity() {
		// Gives ImagePicker the hosting activity through the PhotoCallback interface.
		return getFragmentActivity();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hands camera and gallery results to ImagePicker, which reports back to this fragment as
		// its PhotoCallback.
		ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Restores the home bars hidden in createContentView when this view is torn down.
		getActivity().findViewById(R.id.home_layout_functionLl).setVisibility(LinearLayout.VISIBLE);
		getActivity().findViewById(R.id.home_layout_bottom).setVisibility(LinearLayout.VISIBLE);
	}

}
