/*
 * Edits or creates a recipient address. When the intent carries an "AddressInfo" entity, its name,
 * phone, region, detail and postcode prefill the form and its IDs are kept; otherwise the fields
 * stay blank. Tapping the area row closes the keyboard and asks EditPresenter for its region
 * popup, whose choice comes back through onCitySelect. Tapping commit calls sendRequest, and the
 * form values are exposed to the presenter through the IEditView getters. The getAddressID
 * callback ends the screen.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.features.address.edit.presenter.EditPresenter;
import com.fenberex.app.fm.features.address.edit.view.IEditView;
import com.fenberex.app.fm.utils.apputil.EmptyHolder;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

public class EditAddressActivity extends DCBaseActivity implements View.OnClickListener,
        IEditView {
    private Chronometer chronometer;//去获取人名前面的焦点，不然抓取不到焦点后，会出现查询网络状态刚进来时编辑框有暗影，并且还不能同时输入多个字符，我这里显示设置隐藏
    private EmptyHolder popupHelper;
    private TextView commitButton;//提交按钮
    private TextView areaView;//地区
    private EditText addressEdit,personEdit,phoneEdit,postcodeEdit;//地址，姓名，电话，邮编
    private EditPresenter editPresenter;//地址请求控制器
    /**
     * addressID -1 marks a new address, and getaddressID sends it as the string "-1". idDefault
     * stays 0 unless it is copied from an entity.
     */
    private int addressID = -1,idDefault = 0;//地址ID和是否是默认地址的状态
    private Provinceinfo province;//省份
    private CityInfo city;//城市
    private AreaInfo area;//地区
    private LinearLayout containerLayout;//包含人名前焦点的线性布局
    private Bundle intentExtras;//数据源
    private AddressInfo addressInfo;//地址信息
    private String listenerAccountID;//听众编号

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        personEdit = (EditText) findViewbyId(R.id.address_com_person);//名字
        phoneEdit = (EditText) findViewbyId(R.id.edidaddress_com_phone);//电话
        areaView = (TextView) findViewbyId(R.id.editaddress_com_area);//地区
        postcodeEdit = (EditText) findViewbyId(R.id.editaddress_com_code);//邮政编码
        addressEdit = (EditText) findViewbyId(R.id.editadress_com_address);//详细地址
        commitButton = (TextView) findViewbyId(R.id.detial_one_commitaddress);//确定按钮
        containerLayout = (LinearLayout) findViewbyId(R.id.editaddress_one_rl1);
        chronometer = new Chronometer(getApplicationContext());
        popupHelper = new EmptyHolder();
        chronometer.setVisibility(View.GONE);//为了获取人名前面的焦点，请不要删了chronometer
        containerLayout.addView(chronometer);
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(this, R.layout.anchor_act_detial_giftdetial_editaddress);
    }

    /**
     * 给按钮添加监听
     */
    @Override
    protected void initListener() {
        commitButton.setOnClickListener(this);
        areaView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        editPresenter = new EditPresenter(this);
        loadAddress();
        listenerAccountID = UserInfoUtil.getAccountId();
    }

    private void loadAddress() {
        intentExtras = getIntent().getExtras();
        // The title extra sets the bar title whether or not an entity was passed.
        String title = intentExtras.getString("title");
        addressInfo = (AddressInfo) intentExtras.getSerializable("AddressInfo");// 传递实体
        if (addressInfo != null) {
            personEdit.setText(addressInfo.getRecipientsName());
            phoneEdit.setText(addressInfo.getRecipientsMobile());
            // The region text is the three names joined by single spaces, the same format
            // onCitySelect writes.
            String position = addressInfo.getProvinceName() + " "
                    + addressInfo.getCityName() + " "
                    + addressInfo.getCountryName();
            // Province, city and area objects are rebuilt from the entity's names and codes, each
            // code turned into a string by concatenation. getProvince, getCityinfo and getAreainfo
            // return this stored region until onCitySelect replaces it.
            province = new Provinceinfo(addressInfo.getProvinceName(),
                    addressInfo.getProvinceCode() + "".trim());
            city = new CityInfo(addressInfo.getCityName(),
                    addressInfo.getCityCode() + "".trim());
            area = new AreaInfo(addressInfo.getCountryName(),
                    addressInfo.getCountryCode() + "".trim());
            // One line keeps the three joined names on a single row of the area field.
            areaView.setSingleLine(true);
            areaView.setText(position);
            addressID = addressInfo.getAddressID();
            idDefault = addressInfo.getIdDefault();
            addressEdit.setText(addressInfo.getDetail() + "");
            postcodeEdit.setText(addressInfo.getPostcode() + "");
        }
        mTitleBar.setTitleText(title);
        mTitleBar.setLogo(com.fenberex.app.fm.R.drawable.fm_com_back);
        mTitleBar.setTitleGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 选择地区或提交地址
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editaddress_com_area:
                // The soft keyboard is hidden through areaView's window token before the region
                // popup is requested.
                InputMethodManager retrunManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                retrunManager.hideSoftInputFromWindow(areaView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                editPresenter.showPopupWidnow();
                break;
            case R.id.detial_one_commitaddress:
                editPresenter.sendRequest();//发起API请求
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //听众选择好地区的回调
    @Override
    public void onCitySelect(Provinceinfo item1, CityInfo item2, AreaInfo item3) {
        // All three parts are replaced together, so a new pick discards the prefilled region
        // entirely.
        province = item1;
        city = item2;
        area = item3;
        areaView.setText(item1.getName() + " " + item2.getName() + " " + item3.getName());
    }

    /**添加地址成功回调*/
    @Override
    public void getAddressID(int addressID) {
        // Success only closes the screen; the returned ID is not stored here.
        finish();
    }

    /**传地址信息到API请求控制器*/
    @Override
    public String getAddress() {
        return addressEdit.getText().toString();
    }
    /**传姓名信息到API请求控制器*/
    @Override
    public String getPersonName() {
        return personEdit.getText().toString();
    }
    /**传电话信息到API请求控制器*/
    @Override
    public String getPhone() {
        return phoneEdit.getText().toString();
    }
    /**传邮编信息到API请求控制器*/
    @Override
    public String getPostCode() {
        return postcodeEdit.getText().toString();
    }
    /**传省份信息到API请求控制器*/
    @Override
    public Provinceinfo getProvince() {
        return province;
    }
    /**传城市信息到API请求控制器*/
    @Override
    public CityInfo getCityinfo() {
        return city;
    }
    /**传地区信息到API请求控制器*/
    @Override
    public AreaInfo getAreainfo() {
        return area;
    }
    /**获取地址ID*/
    @Override
    public String getaddressID() {
        return addressID + "";
    }
    @Override
    public int getIdDefault() {
        return idDefault;
    }
    /**弹出窗口依附的视图*/
    @Override
    public View getShowPopupwindow() {
        // Looks up the same view that areaView holds; the presenter uses it as the popup's anchor.
        return findViewbyId(R.id.editaddress_com_area);
    }
    @Override
    public String getListenerAccountID() {
        return listenerAccountID;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

}
