/*
 * Shows the details of one order passed in from the order list. When the order carries no shopping
 * address it shows a fixed message containing the order's wealth value; otherwise it asks a
 * QueryPresenter for the address and fills the recipient fields from the result. initView must
 * have found the views before initData switches the layouts, and getAddressID hands the stored id
 * back as text through IQueryView.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.address.AddressInfo;
import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.features.address.query.presenter.QueryPresenter;
import com.fenberex.app.fm.features.address.query.view.IQueryView;
import com.fenberex.app.fm.utils.apputil.EmptyHolder;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class OrderDetaisActivity extends DCBaseActivity  implements IQueryView {

    /**
     * 该用户的AddressID
     */
    private int shoppingAddressId;

    /**
     * 订单
     */
    private OrderList order;

    /**
     * 提示文本
     */
    private TextView tipTV;
    /**
     * 姓名
     */
    private TextView personTV;
    /**
     * 电话
     */
    private TextView phoneTV;
    /**
     * 区域
     */
    private TextView areaTV;
    /**
     * 地址
     */
    private TextView addressTV;
    /**
     * 邮编
     */
    private TextView numberTV;

    /**
     * 为空布局
     */
    private LinearLayout emptyLayout;
    /**
     * 有值布局
     */
    private RelativeLayout contentLayout;

    /**
     * 请求服务器
     */
    private QueryPresenter queryPresenter;

    /**
     * 标题下面的容器层
     */
    private LinearLayout scrollContainer;

    /**
     * 计时器
     */
    private Chronometer chronometer;

    private EmptyHolder animationHelper;

    /**
     *  屏幕的dispatchTouchEvent事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 初始化TitleBar
     */
    public void initTitleBar() {
        mTitleBar.setTitleText("礼物详情");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        initTitleBar();

        // Requires the launching intent to carry the serialized order under "orderList", as
        // OrderActivity.onMarkHandled provides; the id is kept in a field because getAddressID
        // reads it later.
        order = (OrderList)this.getIntent().getExtras().getSerializable("orderList");
        shoppingAddressId = order.getShoppingAddressID();
        // Any id of zero or below counts as no address: only the empty layout with the message is
        // shown and no address query is sent.
        if (shoppingAddressId <= 0) { // 没有收货地址
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            tipTV.setText("爷，这个礼物已经替您送到小主那里了，帮助TA增加了"
                    +order.getGiveWealthVal()+"财富值呢。小主说今晚的莲子羹已经准备好了");
        } else {
            emptyLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            // The presenter is created only in this branch, so it stays null for orders without an
            // address.
            queryPresenter = new QueryPresenter(this);
            // 请求服务器
            queryPresenter.queryAddress();
        }
    }

    /**
     * 点击事件
     */
    @Override
    protected void initListener() {

    }

    /**
     * 设置界面
     * @return
     */
    @Override
    protected View setView() {
        return UiUtils.inflateView(R.layout.order_detalis_layout);
    }

    /**
     * 初始化界面
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        personTV = (TextView)findViewbyId(R.id.order_com_personTV);
        phoneTV = (TextView)findViewbyId(R.id.order_com_phoneTV);
        areaTV = (TextView)findViewbyId(R.id.order_com_areaTV);
        addressTV = (TextView)findViewbyId(R.id.order_com_addressTV);
        numberTV = (TextView)findViewbyId(R.id.order_com_numberTV);
        emptyLayout = (LinearLayout)findViewbyId(R.id.order_com_ll);
        contentLayout = (RelativeLayout)findViewById(R.id.order_com_rl);
        tipTV = (TextView)findViewbyId(R.id.order_com_tip);
        scrollContainer = (LinearLayout) findViewbyId(R.id.orderDeta_scrollView);

        animationHelper = new EmptyHolder();
        chronometer = new Chronometer(getApplicationContext());
        chronometer.setVisibility(View.GONE);
        scrollContainer.addView(chronometer);// 活动chronometer放入布局中
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取ShoppingAddressID
     * @return
     */
    @Override
    public String getAddressID() {
        // Converts the int id to its decimal text, e.g. 42 becomes "42".
        return shoppingAddressId + "";
    }

    /**
     * 获取地址成功
     * @param addressInfo
     */
    @Override
    public void queryAddressSuccess(AddressInfo addressInfo) {
        // Fields are filled directly from the result; the area line joins province, city and
        // country names with no separator, e.g. names A, B and C give "ABC", and the address line
        // appends the detail to that same text.
        personTV.setText(addressInfo.getRecipientsName().toString());
        phoneTV.setText(addressInfo.getRecipientsMobile().toString());
        areaTV.setText(addressInfo.getProvinceName().toString()+ addressInfo.getCityName().toString()
                + addressInfo.getCountryName().toString());
        addressTV.setText(addressInfo.getProvinceName().toString()+ addressInfo.getCityName().toString()
                + addressInfo.getCountryName().toString() + addressInfo.getDetail().toString());
        numberTV.setText(addressInfo.getPostcode()+"");
    }


}
