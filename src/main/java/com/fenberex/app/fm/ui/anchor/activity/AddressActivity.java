/*
 * Shows the user's shipping addresses in a list and lets the user pick, edit, delete or set one as
 * default. DeletePresenter does the data work: it reads the target ids from this activity through
 * getAccountID, getAddressID and getListenerAccountID, and replies through getUserAllAddress and
 * the show callbacks. Each row action first stores the row's ids in fields and then calls the
 * presenter. A successful action reloads the whole list.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.address.AddressAdapter;
import com.fenberex.app.fm.base.address.addressaction.AddressActionListener;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.features.address.delete.presenter.DeletePresenter;
import com.fenberex.app.fm.features.address.delete.view.IDeleteView;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.TextViewUitls;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 管理用户的收货地址
 *
 */
public class AddressActivity extends DCBaseActivity implements AdapterView.OnItemClickListener,
        AddressActionListener,IDeleteView {

    private ListView listView;
    private AddressAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same object.
     */
    private List<AddressInfo> addressList;

    /**
     * Id of the address the next presenter call acts on; onCheckChanged and onDeleteClick set it
     * just before each call.
     */
    private int addressId;
    /**
     * Starts as the logged-in account id and is overwritten with the tapped address's account id
     * in onCheckChanged; both account getters return this field.
     */
    private String accountId;


    private DeletePresenter presenter;
    /**
     * One bundle reused for every click, cleared first each time so extras from an earlier click
     * are not carried over.
     */
    Bundle bundle;

    /**
     * 用来记录当前用户的默认选项的CheckBox
     */
    private CheckBox checkBox;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        listView = (ListView) findViewbyId(R.id.address_one_lv);

    }

    @Override
    protected void initData() {
        setupTitleBar();
        accountId= UserInfoUtil.getAccountId();
        bundle=new Bundle();
        addressList = new ArrayList<>();
        // The activity is passed in twice, so the adapter can reach the AddressActionListener
        // callbacks implemented below.
        adapter = new AddressAdapter(addressList, this, this);
        listView.setAdapter(adapter);
        presenter =new DeletePresenter(this);
        // First load of the list; the presenter replies through getUserAllAddress.
        presenter.getUserAddress();
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(this);
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(this, R.layout.anchor_act_detial_giftdetial_address);
    }

    /**
     * 设置标题栏
     */
    private void setupTitleBar() {
        // 设置标题栏文字
        mTitleBar.setTitleText("收货地址");
        // 设置标题栏图标
        mTitleBar.setLogo(R.drawable.fm_com_back);
        // 设置右侧按钮
        TextView addMemberBtn = TextViewUitls.getRightView(this,"新增");
        // 设置按钮事件
        addMemberBtn.setOnClickListener(new AddAddressClickListener(this));
        // 将右侧按钮放入titleBar中
        mTitleBar.addActionView(addMemberBtn);

        mTitleBar.setLogoSize(17, 17);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        bundle.clear();
        bundle.putSerializable("AddressInfo",addressList.get(position));
        Intent intent =new Intent();
        intent.putExtras(bundle);
        // Returns the tapped address under the key AddressInfo with result code 18 and closes; the
        // caller must check for that code to read it.
        AddressActivity.this.setResult(18,intent);
        AddressActivity.this.finish();
    }

    @Override
    public void onCheckChanged(View view, int position) {
        //得到checkBox的对象
        checkBox = (CheckBox) view;
        // Keeps the tapped checkbox so clearChecked can undo it if the request fails, and stores
        // this row's ids before setDefaultAddress reads them back through the getters.
        addressId= addressList.get(position).getAddressID();
        accountId=addressList.get(position).getAccountID();
        Logger.getInstance().info("position--" + position);
        presenter.setDefaultAddress();

    }

    @Override
    public void onEditClick(View view, int position) {
        //启动一个修改的activity
        bundle.clear();
        // Opens the edit screen with the address and a title; the list is reloaded by onStart on
        // return.
        bundle.putSerializable("AddressInfo", addressList.get(position));
        bundle.putString("title", "修改地址");
        UiUtils.startActivity(this, EditAddressActivity.class, bundle);

    }

    @Override
    public void onDeleteClick(View view, int position) {
        // The id must be stored before deleteAddress, which reads it through getAddressID.
        addressId= addressList.get(position).getAddressID();
        presenter.deleteAddress();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so the list is refreshed after returning from another screen.
        presenter.getUserAddress();

    }

    @Override
    public String getAccountID() {
        return accountId;
    }

    @Override
    public int getAddressID() {
        return addressId;
    }

    @Override
    public String getListenerAccountID() {
        return accountId;
    }

    @Override
    public void getUserAllAddress(List<AddressInfo> addressList) {
        // Copies into the existing list because the adapter holds that list object; an empty
        // result leaves the list empty.
        this.addressList.clear();
        this.addressList.addAll(addressList);
        Logger.getInstance().info("下载数据为"+addressList.toString());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccess(String success) {
        super.showSuccess(success);
        // After a successful action the list is fetched again so it shows the new state.
        presenter.getUserAddress();
    }

    @Override
    public void showFailedError(String fail) {
        super.showFailedError(fail);
        // Reverts the tick the user just made, since the request did not succeed.
        clearChecked();
    }

    @Override
    public void showCheckError(String error) {
        super.showCheckError(error);
        clearChecked();
    }

    /**
     * 数据发生异常的时候让选择状态消失
     */
   public void clearChecked(){
       // Only the most recently tapped checkbox is tracked; it stays null until the first check
       // change.
       if(checkBox!=null&&checkBox.isChecked()){
           checkBox.setChecked(false);
       }
    }

}
