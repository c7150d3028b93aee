/*
 * Lets the user confirm receipt of a prize order by choosing a delivery address and submitting the
 * claim. initData reads the order from the launching intent and asks CreatePresenter for the
 * default address, which arrives in getRecommendAddress. Tapping the address row opens either the
 * add-address screen or the address picker, whose result lands in onActivityResult. The submit
 * button calls getDrawGift, and the ICreateView getters supply the account, order and address ids.
 * Success shows a confirmation dialog, and failure fetches the current address again.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.features.address.create.presenter.CreatePresenter;
import com.fenberex.app.fm.features.address.create.view.ICreateView;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 类名：GiftGetActivity
 * 类主要作用：领取礼物和添加地址
 */
public class GiftGetActivity extends DCBaseActivity implements View.OnClickListener,ICreateView{

	private TextView addreesseeView;
	private TextView addressView;
	private TextView commitButton;
	private LinearLayout addressLayout;
	private TextView giftNameView;
	private SimpleDraweeView giftImage;
	private Bundle bundle;
	/**
	 * flag is false only until the first onStart, while the address picker is open, and again after
	 * an address is picked; while it is
	 * false, onStart skips reloading the default address.
	 */
	private boolean flag=false;
	private String accountId;
	private CreatePresenter presenter;
	/**
	 * Address id sent with the claim. It is set from the order extras, then overwritten whenever a
	 * usable default or picked address arrives. It stays 0 when none of these supply one, since
	 * the non-zero anInt path never sets it.
	 */
	private int shoppingAddressId;
	private int orderId;
	private String icon;
	private String prizeName;
	private AddressInfo addressInfo;
	private OrderList orderList;

	/**
	 * 设置标题栏
	 */
	private void setupTitleBar() {
		mTitleBar.setTitleText("确认领取");
		mTitleBar.setLogo(R.drawable.fm_com_back);
		mTitleBar.setTitleGravity(Gravity.CENTER, Gravity.CENTER);
	}

	/**
	 * 将地址信息显示在界面上
	 * @param addressInfo
	 */
	public void showAddressInfo(AddressInfo addressInfo) {
		// Recipient name and mobile are joined by a space. The address line joins province, city,
		// getCountryName and detail, also with spaces.
		addreesseeView.setText("收件人:"+addressInfo.getRecipientsName()+" "+addressInfo.getRecipientsMobile());
		String address=addressInfo.getProvinceName()+" "+addressInfo.getCityName()+" "+addressInfo.getCountryName()+" "+addressInfo.getDetail();
		addressView.setText("收货地址:"+address);
	}

	/**
	 * 显示对话框
	 */
	public void showMessageThenStart(String showMessage) {
		// The dialog is built on UiUtils.getCurrentActivity() rather than on this activity, and
		// GiftFinishClickListener is handed both this activity and the builder for its positive
		// button.
		final MaterialDialogBuilder dialogBuilder=new MaterialDialogBuilder(UiUtils.getCurrentActivity());
		dialogBuilder.setTitle("提示")
		.setMessage(showMessage)
		.setPositiveButton("确定", new GiftFinishClickListener(this, dialogBuilder));
		dialogBuilder.show();
	}

	/**
	 * 获取账户的ID
	 */
	@Override
	public String getAccountID() {
		return accountId;
	}

	/**
	 * 获取订单的ID
	 */
	@Override
	public int getOrderID() {
		return orderId;
	}

	/**
	 * 获取默认地址成功后把地址显示在界面上
	 */
	@Override
	public void getRecommendAddress(AddressInfo addressInfo) {
		// A default address without a recipient mobile is treated as no default, so the presenter
		// is asked for the current address instead. Otherwise its id becomes the one submitted,
		// and it is shown.
		if (addressInfo.getRecipientsMobile()==null) {
			presenter.getCurrentlyAddress();
		}else {
			shoppingAddressId = addressInfo.getAddressID();
			showAddressInfo(addressInfo);
		}
	}

	/**
	 * 获取地址的ID
	 */
	@Override
	public int getShoppingAddressID() {
		return shoppingAddressId;
	}

	/**
	 * 初始化数据
	 */
	@Override
	protected void initData() {
		accountId = UserInfoUtil.getAccountId();
		presenter=new CreatePresenter(this);
		// The order extras below assign shoppingAddressId after this request is made, so which
		// value wins depends on when the presenter answers.
		presenter.getDefaultAddress();
		
		bundle = getIntent().getExtras();

		if (bundle!=null) {
			// anInt 0 means the extras describe an order: a serialized OrderList under "orderList"
			// if present, otherwise loose fields. Any other value supplies only the order id, icon
			// and prize name, leaving the address to the presenter.
			int anInt = bundle.getInt("anInt");
			if (anInt == 0) {
				orderList = (OrderList) bundle.getSerializable("orderList");
				if (orderList != null) {
					shoppingAddressId = orderList.getShoppingAddressID();
					orderId = orderList.getOrderID();
					icon = orderList.getIcon();
					prizeName = orderList.getPrizeName();
				}else {
					shoppingAddressId = bundle.getInt("shoppingAddressID");
					orderId = bundle.getInt("orderID");
					icon = bundle.getString("icon");
					prizeName = bundle.getString("prizeName");
				}
			}else {
				orderId = bundle.getInt("orderID");
				icon = bundle.getString("icon");
				prizeName = bundle.getString("prizeName");
			}
			giftNameView.setText(prizeName);
			// icon must be present in the extras, since Uri.parse rejects null with a
			// NullPointerException.
			giftImage.setImageURI(Uri.parse(icon));
		}

		setupTitleBar();
	}

	/**
	 * 初始化监听器
	 */
	@Override
	protected void initListener() {
		commitButton.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
	}

	/**
	 * 初始化控件
	 */
	@Override
	protected void initView(Bundle savedInstanceState) {
		ExitActivity.getInstance().addActivity(this);
		addreesseeView=(TextView) findViewbyId(R.id.giftget_one_addressee);
		addressView=(TextView) findViewbyId(R.id.giftget_one_address);
		commitButton=(TextView) findViewbyId(R.id.giftget_one_commit);
		addressLayout=(LinearLayout) findViewbyId(R.id.giftget_one_ll);
		giftNameView=(TextView) findViewbyId(R.id.giftget_one_giftname);
		giftImage=(SimpleDraweeView)findViewbyId(R.id.giftget_one_gift);
	}

	/**
	 * 这个是添加地址以后返回的是所选中的地址信息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Null data leaves the shown address and its id as they were. Otherwise the picked
		// AddressInfo, when present, becomes both the displayed and the submitted address.
		if (data != null) {
			flag=false;
			bundle = data.getExtras();
			addressInfo = (AddressInfo)bundle.getSerializable("AddressInfo");
			if (addressInfo!=null) {
				shoppingAddressId = addressInfo.getAddressID();
				showAddressInfo(addressInfo);
			}
		}
	}

	/**
	 * 点击事件的监听
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			case R.id.giftget_one_ll:
				// Once showAddressInfo has run, the text always starts with a prefix and is never
				// empty. An empty row therefore means no address yet and opens the add screen; a
				// filled row opens the picker.
				if (StringUtils.isEmpty(addressView.getText().toString())) { //设置地址为空，那么改为添加地址
					Bundle bundle = new Bundle();
					bundle.putString("title", "新增地址");
					// The add screen is started without a result, so flag stays true and the next
					// onStart reloads the default address.
					UiUtils.startActivity(this, EditAddressActivity.class, bundle);
				}else { //地址不为空，切换地址
					Intent intent=new Intent(this,AddressActivity.class);
					// flag is cleared before launching, so the onStart that follows the picker
					// does not fetch the default over the picked address.
					flag=false;
					startActivityForResult(intent, 1);
				}
				break;
			case R.id.giftget_one_commit:
				// The same empty check guards submission, so no claim is sent before an address
				// has been shown.
				if (StringUtils.isEmpty(addressView.getText().toString())) {
					ToastUtil.showToast("爷，请添加您的地址吧");
				}else {
					presenter.getDrawGift();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 切换以后，这边需要进行重新获取界面上需要显示的数据
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// flag is set only after the check, so one clearing suppresses exactly one reload.
		if (flag) {
			presenter.getDefaultAddress();
		}
		flag = true;
	}
	
	/**
	 * 设置布局
	 */
	@Override
	protected View setView() {
		return  UiUtils.inflateView(this, R.layout.anchor_act_detial_giftdetial_giftget);
	}
	
	
	/**
	 * 领取礼物失败后重新获取当前地址
	 */
	@Override
	public void showFailedError(String error) {
		super.showFailedError(error);
		// Any failure the presenter reports here is followed by fetching the current address
		// again.
		presenter.getCurrentlyAddress();
	}

	/*
	 * 领取礼物成功以后，给用户一个提示
	 * @see com.fenberex.app.fm.base.view.DCBaseActivity#showSuccess(java.lang.String)
	 */
	@Override
	public void showSuccess(String success) {
		super.showSuccess(success);
		showMessageThenStart("爷，小的们马上就去取货，您到时候记得查收哦");
	}

}
