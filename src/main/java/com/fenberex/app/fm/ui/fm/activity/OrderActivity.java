/*
 * Shows the current user's orders in a pull-to-refresh list with two tabs, untreated and treated,
 * and fetches each tab's pages through an OrderPresenter whose results are applied by the
 * IOrderView callbacks here. The adapter renders orderList, which each list callback clears and
 * refills from the per-tab accumulator untreatedOrders or treatedOrders. A refresh or a tab switch
 * clears that tab's updating flag so the next page replaces the accumulator, while reaching the
 * list end sets the flag so the page is appended. hasMorePages stops end-of-list loading once a
 * last-page callback reports no more pages. Row actions open the gift, send or detail screens
 * through one shared Bundle.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.order.OrderActionListener;
import com.fenberex.app.fm.base.order.OrderAdapter;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.features.order.presenter.OrderPresenter;
import com.fenberex.app.fm.features.order.view.IOrderView;
import com.fenberex.app.fm.ui.anchor.activity.GiftGetActivity;
import com.fenberex.app.fm.ui.anchor.activity.SendSuccessActivity;
import com.fenberex.app.fm.utils.apputil.EmptyHolder;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.refresh.RecyclerRefreshHandler;
import com.fenberex.app.fm.utils.city.RecyclerRefreshCallback;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.rey.material.widget.Button;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends DCBaseActivity implements View.OnClickListener,OrderActionListener,IOrderView,RecyclerRefreshCallback {
    /**
     * 未处理界面点击实例对象
     */
    public Button untreatedButton;
    /**
     * 已处理界面点击实例对象
     */
    public Button treatedButton;

    /**
     * 上拉或者下拉
     */
    private PtrFrameLayout ptrLayout;

    /**
     * 订单列表
     */
    private RecyclerView recyclerView;
    /**
     * 线性布局 上下滑动
     */
    private LinearLayoutManager layoutManager;

    /**
     * 订单适配器
     */
    private OrderAdapter orderAdapter;

    /**
     * Ties ptrLayout and recyclerView to this activity's onRefresh and onReachEnd callbacks; it is
     * created in initData, and onStart relies on that.
     */
    private RecyclerRefreshHandler refreshHelper;

    /**
     * Requests pages for either tab; the IOrderView callbacks further down are where the results
     * are applied to the screen.
     */
    private OrderPresenter presenter;

    /**
     * 订单列表 解析出来的
     */
    private List<OrderList> orderList;

    /**
     * 未处理的订单列表
     */
    private List<OrderList> untreatedOrders;

    /**
     * 已处理的订单列表
     */
    private List<OrderList> treatedOrders;
    /**
     * 跳转参数
     */

    private Bundle bundle;
    /**
     * 用户的accountID
     */
    private String  accountId;
    /**
     * 未处理列表加载更多的标示
     */
    private boolean untreatedUpdating=false;
    /**
     * 已处理列表加载更多的标示
     */
    private boolean treatedUpdating=false;
    /**
     * 类型标示，true为未处理
     */
    private boolean untreatedMode = true;
    /**
     * 是否还能加载更多
     */
    private boolean hasMorePages = true;

    /**
     * 未处理界面提示界面
     */
    private TextView  noUntreatedTip;
    /**
     * 已处理界面提示界面
     */
    private TextView noTreatedTip;

    /**
     * 标题下面的容器层
     */
    private LinearLayout tabContainer;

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
     * Exposes through IOrderView whether the next treated page is appended (true, set by
     * onReachEnd) or replaces the list (false, after a refresh or a tab action).
     */
    @Override
    public boolean getTreadIsUpdate() {
        return treatedUpdating;
    }

    /**
     * 取未处理列表加载更多的标示
     */
    @Override
    public boolean getUntreadIsUpdate() {
        return untreatedUpdating;
    }

    /**
     * 滑动到底部
     * @param ptrFrameLayout
     * @param i
     */
    @Override
    public void onReachEnd(RecyclerView ptrFrameLayout, int i) {
        // Both flags are set whichever tab is active, so the next list callback for either tab
        // appends to its accumulator; they stay true until a refresh or a tab action clears them.
        untreatedUpdating = true;
        treatedUpdating = true;

        // Once a last-page callback has set hasMorePages to false, reaching the end requests
        // nothing until onRefresh or a tab button sets it back to true.
        if (hasMorePages) { // 还有数据
            if (untreatedMode) { // 当前为未处理的订单
                presenter.updateUntreadOrder();
            } else {// 当前为已处理的订单
             presenter.updateTreadOrder();
            }
        }
    }

    /**
     * 领取礼物获取礼物
     * @param orderList
     */
    @Override
    public void onClaim(OrderList orderList) {
        // The one Bundle is reused for every launch, so clearing it drops keys such as orderID
        // left by onSendToOwner before this call's keys are added.
        bundle.clear();
        bundle.putInt("flag", 0);
        bundle.putSerializable("orderList",orderList);
        UiUtils.startActivity(OrderActivity.this,GiftGetActivity.class,bundle);
    }

    /**
     * 刷新
     * @param ptrFrameLayout
     */
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        untreatedUpdating = false;
        treatedUpdating = false;
        hasMorePages = true;

        if (untreatedMode )  {// 当前为未处理的订单
            presenter.updateUntreadOrder();
        } else { // 当前为已处理的订单
            presenter.updateTreadOrder();
        }
    }

    /**
     * 发送到主人
     * @param orderList
     */
    @Override
    public void onSendToOwner(OrderList orderList) {
        bundle.clear();
        // Only the order id goes to SendSuccessActivity, not the whole serialized order.
        bundle.putInt("orderID",orderList.getOrderID());
        UiUtils.startActivity(OrderActivity.this,SendSuccessActivity.class,bundle);

    }

    /**
     * 查看订单详情
     * @param orderList
     */
    @Override
    public void onMarkHandled(OrderList orderList) {
        bundle.clear();
        // OrderDetaisActivity reads this object back from its intent extras under the same key
        // "orderList" and uses its shopping address id to decide what to show.
        bundle.putSerializable("orderList",orderList);
        UiUtils.startActivity(OrderActivity.this,OrderDetaisActivity.class,bundle);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // refreshHelper is created in initData, so this requires initData to have run before
        // onStart; an automatic refresh is requested each time the activity starts.
        refreshHelper.autoRefresh(false);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The account id is read once here and is what getlistenerAccountID returns afterwards.
        accountId = UserInfoUtil.getAccountId();

        orderList = new ArrayList<OrderList>();
        untreatedOrders = new ArrayList<OrderList>();
        treatedOrders = new ArrayList<OrderList>();

        bundle = new Bundle();
        /**
         * 初始化ＲｅｃｙｃｌｅｒＶｉｅｗ
         */
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is given orderList itself, so every callback must change this same list in
        // place and never reassign the field, or the adapter would keep showing the old list.
        orderAdapter = new OrderAdapter(orderList,this);
        recyclerView.setAdapter(orderAdapter);

        // 分割
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        refreshHelper = new RecyclerRefreshHandler(ptrLayout, recyclerView, this);
        refreshHelper.autoRefresh(false);

        /**
         * TitleBar
         */
        mTitleBar.setTitleText("我的礼物");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);

        // The presenter must exist before the performClick below, because onClick calls it
        // whenever the click listener is already attached.
        presenter = new OrderPresenter(this);

        // performClick reaches onClick only if the listener is already attached; the explicit
        // steps after it select the untreated tab and request its orders either way.
        untreatedButton.performClick();
        untreatedMode = true;
        untreatedUpdating = false;
        presenter.updateUntreadOrder();
        untreatedButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
        treatedButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
    }

    /**
     * 控件绑定事件
     */
    @Override
    protected void initListener() {
        untreatedButton.setOnClickListener(this);
        treatedButton.setOnClickListener(this);
    }

    /**
     * 初始化控件
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        ptrLayout = (PtrFrameLayout) findViewbyId(R.id.order_com_ptr);
        recyclerView = (RecyclerView) findViewbyId(R.id.order_com_recyclerView);
        untreatedButton = (Button)findViewById(R.id.order_com_untreated);
        treatedButton = (Button)findViewById(R.id.order_com_treaed);
        noTreatedTip = (TextView)findViewbyId(R.id.order_com_noTreated);
        noUntreatedTip = (TextView)findViewbyId(R.id.order_com_noUntreated);

        tabContainer = (LinearLayout) findViewbyId(R.id.anchor_one_rg);

        animationHelper = new EmptyHolder();
        // A hidden Chronometer is added to the tab container; being GONE, it takes no space in the
        // layout.
        chronometer = new Chronometer(getApplicationContext());
        chronometer.setVisibility(View.GONE);
        tabContainer.addView(chronometer);// 活动chronometer放入布局中

    }

    @Override
    public void onClick(View v) {
        // Each tab button resets that tab's append flag and hasMorePages and empties the shown
        // list at once, notifying the adapter so the other tab's rows disappear before the new
        // page arrives.
        switch(v.getId()) {
            case R.id.order_com_untreated: // 未处理
                untreatedMode = true;
                untreatedUpdating = false;
                hasMorePages = true;
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                presenter.updateUntreadOrder();
                // The active tab gets the yellow text color and the other one gray.
                untreatedButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
                treatedButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                break;
            case R.id.order_com_treaed: // 已处理
                untreatedMode = false;
                treatedUpdating = false;
                hasMorePages = true;
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                presenter.updateTreadOrder();
                untreatedButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                treatedButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
                break;
            default:
                break;
        }
    }

    /**
     * 点击未处理
     */
    @Override
    public void onItemUntreaed(View view) {
        // Unlike the tab button, this leaves hasMorePages and the shown list as they are and only
        // requests untreated orders with appending turned off.
        untreatedMode = true;
        untreatedUpdating = false;
        presenter.updateUntreadOrder();
    }

    /**
     * 点击已处理
     */
    @Override
    public void onItemtreaed(View view) {
        untreatedMode = false;
        treatedUpdating = false;
        presenter.updateTreadOrder();
    }
    /**
     * 设置布局视图
     * @return
     */
    @Override
    protected View setView() {
        return UiUtils.inflateView(R.layout.order_layout);
    }

    /**
     * 检测错误
     * @param msg
     */
    @Override
    public void showCheckError(String msg) {
        super.showCheckError(msg);
        // Ends the pull-to-refresh indicator so it does not keep spinning after a check error;
        // showFailedError below does the same for connection failures.
        ptrLayout.refreshComplete();
    }

    /**
     * 连接失败
     * @param msg
     */
    @Override
    public void showFailedError(String msg) {
        super.showFailedError(msg);
        ptrLayout.refreshComplete();
    }

    /**
     * 已处理的最后一页
     * @param hasPre
     */
    @Override
    public void treadLastPage(boolean hasPre) {
        // A false hasPre stops onReachEnd from requesting more until a refresh or a tab button
        // sets it back. With an empty shown list the treated tip replaces the list; otherwise the
        // list stays and a toast says this is the last page.
        hasMorePages = hasPre;

        if (StringUtils.isEmpty(orderList)) {
            noTreatedTip.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
            noUntreatedTip.setVisibility(View.GONE);
        } else {
            noTreatedTip.setVisibility(View.GONE);
            noUntreatedTip.setVisibility(View.GONE);
            ptrLayout.setVisibility(View.VISIBLE);
            showToast("当前已是最后一页");
        }
        ptrLayout.refreshComplete();
    }

    /**
     * 未处理的最后一页
     * @param hasPre
     */
    @Override
    public void untreadLastPage(boolean hasPre) {
        // Same handling as treadLastPage, with the untreated tip shown when nothing is listed.
        hasMorePages = hasPre;

        if (StringUtils.isEmpty(orderList)) {
            noUntreatedTip.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
            noTreatedTip.setVisibility(View.GONE);
        } else {
            noUntreatedTip.setVisibility(View.GONE);
            noTreatedTip.setVisibility(View.GONE);

            ptrLayout.setVisibility(View.VISIBLE);
            showToast("当前已是最后一页");
        }
        ptrLayout.refreshComplete();
    }

    /**
     * 未处理订单列表
     * @param orderList
     */
    @Override
    public void updateUntreadOrder(List<OrderList> orderList) {
       // The accumulator is cleared only when not appending: with 10 untreated orders shown,
       // onReachEnd sets untreatedUpdating and a page of 10 arrives, giving 20; after onRefresh
       // the flag is false and the next 10 replace them.
       this.orderList.clear();
        if (!untreatedUpdating) {
            this.untreatedOrders.clear();
        }
        this.untreatedOrders.addAll(orderList);
        // orderList is rebuilt from the whole accumulator, not just the new page, because it was
        // emptied above.
        this.orderList.addAll(untreatedOrders);

        // An empty result hides the list and shows only the untreated tip.
        if (StringUtils.isEmpty(this.orderList)) {
            noTreatedTip.setVisibility(View.GONE);
            ptrLayout.setVisibility(View.GONE);
            noUntreatedTip.setVisibility(View.VISIBLE);
        } else {
            // setHandled(false) marks the adapter's rows as the untreated tab before redrawing;
            // updatetreadOrder passes true.
            orderAdapter.setHandled(false);
            orderAdapter.notifyDataSetChanged();
            ptrLayout.refreshComplete();

            noTreatedTip.setVisibility(View.GONE);
            ptrLayout.setVisibility(View.VISIBLE);
            noUntreatedTip.setVisibility(View.GONE);
        }

    }

    /**
     * 已处理的订单
     * @param orderList
     */
    @Override
    public void updatetreadOrder(List<OrderList> orderList) {
        this.orderList.clear();
        // Same replace-or-append rule as the untreated callback, decided by treatedUpdating.
        if (!treatedUpdating) {
            this.treatedOrders.clear();
        }
        this.treatedOrders.addAll(orderList);
        this.orderList.addAll(treatedOrders);

        if (StringUtils.isEmpty(this.orderList)) {
            noTreatedTip.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
            noUntreatedTip.setVisibility(View.GONE);
        } else {
            orderAdapter.setHandled(true);
            orderAdapter.notifyDataSetChanged();

            ptrLayout.refreshComplete();
            noTreatedTip.setVisibility(View.GONE);
            noUntreatedTip.setVisibility(View.GONE);

            ptrLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取监听的accountID
     * @return
     */
    @Override
    public String getlistenerAccountID() {
        // Returns the id captured in initData, or null if initData has not run yet.
        return accountId;
    }
}
