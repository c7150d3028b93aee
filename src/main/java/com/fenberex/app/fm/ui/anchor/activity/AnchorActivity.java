/*
 * Drives one screen that lists anchors under four tabs: hot, attention, ranking and online. A tab
 * click in onClick sets the page, city code and filter fields, then calls that tab's presenter.
 * The presenter reads its query parameters back through the getter methods and delivers rows to
 * the query…Success callbacks. Those callbacks fill the shared anchorList or rankingList behind
 * the current adapter and toggle the empty and error layouts. tabType, currentPage, cityCode, sex
 * and nickName are shared by every path. The pull-to-refresh and load-more callbacks pick their
 * branch from tabType, so tabType must match the adapter currently shown.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.AnchorList;
import com.fenberex.app.fm.bean.fm.anchor.query.attention.PageInfoEntity;
import com.fenberex.app.fm.bean.fm.anchor.query.ranking.RankingList;
import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.features.PopupDisplayMetrics;
import com.fenberex.app.fm.features.anchor.add.attention.presenter.AddPresenter;
import com.fenberex.app.fm.features.anchor.add.attention.view.IAddView;
import com.fenberex.app.fm.features.anchor.query.attention.presenter.AttetionPresenter;
import com.fenberex.app.fm.features.anchor.query.attention.view.IAttentionView;
import com.fenberex.app.fm.features.anchor.query.hot.presenter.HotPresenter;
import com.fenberex.app.fm.features.anchor.query.hot.view.IHotView;
import com.fenberex.app.fm.features.anchor.query.online.presenter.OnlinePresenter;
import com.fenberex.app.fm.features.anchor.query.online.view.IOnlineView;
import com.fenberex.app.fm.features.anchor.query.ranking.presenter.RankingPresenter;
import com.fenberex.app.fm.features.anchor.query.ranking.view.IRankingView;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.refresh.RecyclerRefreshHandler;
import com.fenberex.app.fm.utils.city.RecyclerRefreshCallback;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import android.support.v7.widget.DividerItemDecoration;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;
import com.fenberex.app.fm.utils.tools.imageview.ShakeAnimation;
import com.fenberex.app.fm.utils.tools.picker.RegionSelectPopup;
import com.fenberex.app.fm.utils.tools.wheelview.listener.OnWheelSelectListener;
import com.fenberex.app.fm.ui.anchor.adapter.RankingCallback;
import com.fenberex.app.fm.ui.anchor.adapter.AnchorCallback;
import com.fenberex.app.fm.ui.anchor.adapter.RankingListAdapter;
import com.fenberex.app.fm.ui.anchor.adapter.AnchorAdapter;
import com.rey.material.widget.Button;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *
 * 描  述： 对应主播界面的四个tab（热门，关注，排行，在线）显示主播列表
 *    1、在线  ---- 显示在线主播列表
 *    2、热门  ---- 显示当前城市的热门主播列表
 *    3、关注  ---- 显示我已关注主播的列表
 *    4、排行  ---- 显示主播排行榜
 *
 * </pre>
 */

public class AnchorActivity extends DCBaseActivity implements View.OnClickListener, IAddView, IAttentionView, IHotView, IOnlineView,
        IRankingView, RankingCallback, AnchorCallback,RecyclerRefreshCallback ,OnWheelSelectListener{
    /**
     * 查询主播信息列表(包括热门，关注, 在线,查询筛选)------------------------------------------------------------
     */
    /**
     * tab
     */
    public Button onlineButton;
    /**
     * Each tab button is re-coloured in onClick: the chosen one yellow, the other three gray.
     */
    public Button hotButton;
    public Button rankButton;
    public Button attentionButton;
    /**
     * 在线主播presenter
     */
    private OnlinePresenter onlinePresenter;
    /**
     * 关注
     */
    private AttetionPresenter attentionPresenter;
    /**
     * 排行
     */
    private RankingPresenter rankingPresenter;
    /**
     * 热门主播presenter
     */
    HotPresenter hotPresenter;
    /**
     * 添加关注
     */
    private AddPresenter addPresenter;


    /**
     * 关注，热门
     */
    private PtrFrameLayout refreshLayout;
    /**
     * 列表显示
     */
    private RecyclerView recyclerView;
    /**
     * 加载更多
     */
    private RecyclerRefreshHandler loadMoreHelper;
    /**
     * 网格布局
     */
    private GridLayoutManager layoutManager;
    /**
     * Built over the anchorList field itself by the online and attention branches of onClick, so
     * edits to anchorList followed by notifyDataSetChanged update it in place.
     */
    private AnchorAdapter anchorAdapter;
    /**
     * 屏幕宽度
     */
    private DisplayMetrics metrics;

    /**
     * 排行
     */
    private RankingListAdapter rankingAdapter;

    /**
     * tab 填写tab类型 热门0 关注1 排行2 在线4
     */
    int tabType;
    /**
     * 显示除了排行榜，其余三个页面的数据
     */
    private List<AnchorList> anchorList = new ArrayList<>();
    /**
     * 添加主播数据成功
     */
    private boolean requestDone = false;
    /**
     * 是否关注
     */
    private int attentionState;
    /**
     * 城市编码，0 为全国
     */
    int cityCode;

    /**
     * 列表数据分页筛选条件
     */
    /**
     * 主播Id
     */
    private String anchorAccountId;
    /**
     * 听友Id
     */
    private String listenerAccountId;
    /**
     * 昵称搜索关键字
     */
    String nickName;
    /**
     * 性别
     */
    String sex;
    /**
     * 页数
     */
    private int currentPage = 1;
    /**
     * 关注总页数
     */
    private int totalPage = 0;
    /**
     * 排行榜总页数
     */
    private int rankingTotalPage = 0;
    /**
     * 在线总数
     */
    private int onlineTotalCount = 0;
    /**
     * 无关注主播
     */
    private TextView noAttentionText;
    /**
     * 无热门主播
     */
    private TextView noHotText;
    /**
     * 无关注主播页面
     */
    private LinearLayout noAttentionLayout;
    /**
     * 关注 热门
     */
    private LinearLayout attentionLayout;
    /**
     * 无法定位布局
     */
    LinearLayout errorLayout;
    /**
     * 搜索框
     */
    EditText searchEdit;
    /**
     * 城市，性别筛选
     */
    RelativeLayout selectLayout;
    /**
     * tab
     */
    LinearLayout radioLayout;
    /**
     * 城市
     */
    TextView cityText;
    /**
     * 性别
     */
    TextView sexText;
    /**
     * 城市
     */
    private String cityName;
    boolean hasPendingUpdate = false;


    /**
     * 排行榜数据----------------------------------------------------------------------
     */

    private List<RankingList> rankingList = new ArrayList<>();

    /**
     * 标题栏搜索框
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initSearchBar() {
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoOnClickListener(new AnchorBackClickListener(this));
        // The search field is built in code and placed in the title bar, not inflated from the
        // layout; this runs from initData before any tab is chosen.
        searchEdit = new EditText(AnchorActivity.this);
        searchEdit.setHint("主播昵称或标签");
        searchEdit.setMaxLines(1);
        searchEdit.setGravity(Gravity.CENTER);
        //最多支持12个字符
        searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // dipToPx converts the 8dp horizontal and 4dp vertical padding to pixels for the current
        // screen density.
        searchEdit.setPadding(UiUtils.dipToPx(8), UiUtils.dipToPx(4), UiUtils.dipToPx(8), UiUtils.dipToPx(4));
        searchEdit.setBackgroundResource(R.drawable.com_shape_rectangle_search);
        Drawable drawable = getResources().getDrawable(R.drawable.fm_search);
        drawable.setBounds(0, 0, 0, 0);
        // Start-relative compound drawables need API 17, which is what the TargetApi annotation on
        // this method covers.
        searchEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        //设置键盘图标 ---搜索
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //设置输入类型为 文本
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        //将搜索框放到标题栏
        mTitleBar.addRightView(searchEdit);
        mTitleBar.setRightViewSize(3, 3);
        // The listener is given this activity; the IME search action set above is the action it
        // receives from the keyboard.
        searchEdit.setOnEditorActionListener(new AnchorSearchEditorListener(this));
    }

    //---------------------------------查询主播信息列表(包括热门，关注, 在线,查询筛选)--------------------------------------------------------------------------
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers the activity with ExitActivity so it can be reached through that shared
        // instance along with the app's other activities.
        ExitActivity.getInstance().addActivity(this);
        refreshLayout = (PtrFrameLayout) findViewbyId(R.id.attention_com_ptr);
        recyclerView = (RecyclerView) findViewbyId(R.id.attention_com_recyclerView);
        onlineButton = (Button) findViewById(R.id.anchor_one_online);
        hotButton = (Button) findViewById(R.id.anchor_one_hot);
        rankButton = (Button) findViewbyId(R.id.anchor_one_rank);
        attentionButton = (Button) findViewById(R.id.anchor_one_attention);
        noHotText = (TextView) findViewbyId(R.id.attention_one_nohot);
        noAttentionLayout = (LinearLayout) findViewbyId(R.id.attention_one_noattention);
        noAttentionText = (TextView) findViewbyId(R.id.attention_no_text);
        attentionLayout = (LinearLayout) findViewbyId(R.id.attention_one_ll);
        selectLayout = (RelativeLayout) findViewbyId(R.id.anchor_com_select);
        radioLayout = (LinearLayout) findViewbyId(R.id.anchor_one_rg);
        cityText = (TextView) findViewbyId(R.id.anchor_com_city);
        sexText = (TextView) findViewbyId(R.id.anchor_com_sex);
        errorLayout = (LinearLayout) findViewbyId(R.id.fm_error_layout);
    }

    /**
     * Tab clicks, the 'see more' text and the city and sex texts all route to onClick below, which
     * switches on the view id.
     */
    @Override
    protected void initListener() {
        //标题
        onlineButton.setOnClickListener(this);
        hotButton.setOnClickListener(this);
        rankButton.setOnClickListener(this);
        attentionButton.setOnClickListener(this);
        // Hot starts highlighted here, but initData's performClick re-colours all four buttons for
        // whichever tab it opens.
        hotButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
        //无相应主播查看更多点击监听
        noAttentionText.setOnClickListener(this);

        //城市选择
        cityText.setOnClickListener(this);
        //性别选择
        sexText.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // The tab row is shown and the city/sex filter row is hidden when the screen opens.
        radioLayout.setVisibility(View.VISIBLE);
        selectLayout.setVisibility(View.GONE);
        // With no stored city code the error layout stays visible and cityCode keeps its default
        // of 0; otherwise cityCode takes the stored value.
        if (StringUtils.isEmpty(LoginConfig.getCityCode())) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
            cityCode = LoginConfig.getCityCode();
        }
        // Falls back to the literal label when no city name is stored.
        if (StringUtils.isEmpty(LoginConfig.getCityName())) {
            cityName = "城市";
        } else {
            cityName = LoginConfig.getCityName();
        }
        //搜索按钮
        initSearchBar();
        //听友ID
        listenerAccountId = UserInfoUtil.getAccountId();
        // Only widthPixels is used later, passed into each AnchorAdapter and RankingListAdapter
        // this activity builds.
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //网格显示
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // This activity is passed as the RecyclerRefreshCallback, whose onRefresh and onReachEnd
        // are implemented below.
        loadMoreHelper = new RecyclerRefreshHandler(refreshLayout, recyclerView, this);
        loadMoreHelper.setLoading(false);

        //关注
        attentionPresenter = new AttetionPresenter(this);
        //热门
        hotPresenter = new HotPresenter(this);
        //排行
        rankingPresenter = new RankingPresenter(this);
        //在线
        onlinePresenter = new OnlinePresenter(this);


        // Presenters and the load-more handler must exist before this point, because performClick
        // runs onClick right away and that calls a presenter.
        Bundle bundle = getIntent().getExtras();
        anchorList.clear();
        // Bundle.getInt returns 0 for a missing key, so extras without "type" open the hot tab.
        // Type 4 opens online. Any other value, such as 1 or 2, and a bundle StringUtils reports
        // empty, open attention.
        if (StringUtils.isEmpty(bundle)) {
            //默认显示关注
            attentionButton.performClick();
        } else if (bundle.getInt("type") == 0) {
            //type == 0 显示热门
            hotButton.performClick();
        } else if (bundle.getInt("type") == 4) {
            //type == 4 显示在线
            onlineButton.performClick();
        } else {
            //默认显示关注
            attentionButton.performClick();

        }
    }


//----------------显示详细信息-----------------------------------------------------------------------------------

    /**
     * 跳转到主播详细 传值 ----- 热门，关注，在线
     *
     * @param isAttention     是否关注过该主播 0 1
     * @param nickName        主播昵称
     * @param headPic         头像
     * @param anchorAccountID 主播ID
     * @param onLine          是否在线 0 1
     * @param sex             性别
     * @param rankNum         排名
     */
    @Override
    public void onAnchorClick(int isAttention, String nickName, String headPic, String anchorAccountID, int onLine, String sex,
                              int rankNum) {
        // 将需要传递过去的值封装到bundle上
        Bundle bundle = new Bundle();
        // These keys match the ones showRanking fills for the same detail screen; showRanking adds
        // "city" as well.
        bundle.putInt("isAttention", isAttention);//是否关注 0 1
        bundle.putString("nickName", nickName);//昵称
        bundle.putString("headPic", headPic);//头像
        bundle.putString("anchorAccountID", anchorAccountID);//主播id
        bundle.putInt("onLine", onLine);//是否在线 0 1
        bundle.putString("sex", sex);//性别
        bundle.putInt("rankNum", rankNum);
        // The detail screen opens from this activity with the bundle built above.
        UiUtils.startActivity(AnchorActivity.this, AnchorDetialActivity.class, bundle);
    }

    /**
     * 跳转到主播详细 传值 ---- 排行
     *
     * @param rankingList 排行数据模型，调到详情时，将这个模型的数据传递过去
     */
    @Override
    public void showRanking(RankingList rankingList) {
        // Copies the tapped ranking row field by field into the same bundle keys onAnchorClick
        // uses.
        Bundle bundle = new Bundle();
        bundle.putInt("isAttention", rankingList.getIsAttention());
        bundle.putString("nickName", rankingList.getNickName());
        bundle.putString("headPic", rankingList.getHeadPic());
        bundle.putString("anchorAccountID", rankingList.getAnchorAccountID());
        bundle.putInt("onLine", rankingList.getOnLine());
        bundle.putString("sex", rankingList.getSex());
        bundle.putInt("rankNum", rankingList.getRankNum());
        // Only ranking rows carry a city name, so only this path adds "city".
        bundle.putString("city", rankingList.getCityName());
        UiUtils.startActivity(AnchorActivity.this, AnchorDetialActivity.class, bundle);
    }


    //----------------------各种事件--------------------------------------------------

    @Override
    public void onClick(View v) {
        // Each tab branch resets currentPage to 1, colours the buttons and starts a query. Only a
        // branch that actually queries stores its tabType value, which onRefresh and onReachEnd
        // later use.
        switch (v.getId()) {
            case R.id.anchor_one_online:
                //在线
                currentPage = 1;
                // Button colours change even when the branch below stops at the error layout.
                onlineButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
                hotButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                attentionButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                rankButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));

                // Without a stored city code only the error layout appears; tabType, the list and
                // the adapter keep their previous state.
                if (StringUtils.isEmpty(LoginConfig.getCityCode())) {
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    // The new adapter wraps anchorList itself, so the clear two lines later
                    // empties what it shows before the online query returns.
                    anchorAdapter = new AnchorAdapter(anchorList, metrics.widthPixels, this);
                    recyclerView.setAdapter(anchorAdapter);
                    cityCode = LoginConfig.getCityCode();
                    anchorList.clear();
                    currentPage = 1;
                    onlinePresenter.queryOnline();
                    // tabType is set only after the query has been issued.
                    tabType = 4;
                }
                break;
            case R.id.anchor_one_hot:
                //热门
                currentPage = 1;
                // The hot branch creates no adapter here; queryHotSuccess installs a fresh one for
                // each result.
                hotButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
                attentionButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                rankButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                onlineButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                // Same city check as the online branch: no stored code shows the error layout and
                // leaves tabType unchanged.
                if (StringUtils.isEmpty(LoginConfig.getCityCode())) {
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    cityCode = LoginConfig.getCityCode();
                    errorLayout.setVisibility(View.GONE);
                    // Clears the nickname and sex filters so a hot query from the tab is
                    // unfiltered.
                    nickName = "";
                    sex = "";
                    hotPresenter.queryHot();
                    tabType = 0;
                }
                break;
            case R.id.anchor_one_rank:
                //排行
                currentPage = 1;
                hotButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                attentionButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                rankButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
                onlineButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                // The ranking tab uses its own adapter and list; rankingList is cleared after
                // being attached so the old rows disappear from the new adapter.
                rankingAdapter = new RankingListAdapter(rankingList, this, metrics.widthPixels);
                recyclerView.setAdapter(rankingAdapter);
                rankingList.clear();
                // The ranking query is sent with city code 0.
                cityCode = 0;
                rankingPresenter.queryRanking();
                currentPage = 1;
                tabType = 2;
                break;
            case R.id.anchor_one_attention:
                //关注
                currentPage = 1;
                hotButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                attentionButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
                rankButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                onlineButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                // Clears anchorList and attaches a new adapter over it; the error layout is hidden
                // because attention does not depend on a located city.
                anchorList.clear();
                errorLayout.setVisibility(View.GONE);
                anchorAdapter = new AnchorAdapter(anchorList, metrics.widthPixels, this);
                recyclerView.setAdapter(anchorAdapter);
                anchorList.clear();
                // Attention queries always send city code 0.
                cityCode = 0;
                currentPage = 1;
                //查询
                attentionPresenter.queryAnchor();
                tabType = 1;
                break;
            case R.id.attention_no_text:
                //抖动动画
                ShakeAnimation shakeAnimation = new ShakeAnimation();
                shakeAnimation.setDuration(3000);
                shakeAnimation.setViewSize(noAttentionText.getMeasuredWidth(), noAttentionText.getMeasuredHeight());
                noAttentionText.startAnimation(shakeAnimation);
                //跳转到热门
                hotButton.setTextColor(UiUtils.getColorRes(R.color.com_font_yellow2));
                attentionButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                onlineButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                rankButton.setTextColor(UiUtils.getColorRes(R.color.com_gray));
                // From here on the steps repeat the hot tab branch, switching the screen to hot
                // anchors.
                if (StringUtils.isEmpty(LoginConfig.getCityCode())) {
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    cityCode = LoginConfig.getCityCode();
                    nickName = "";
                    sex = "";
                    hotPresenter.queryHot();
                    tabType = 0;
                }
                break;
            // Opens the region picker anchored at the city text; the selection returns through
            // onCitySelect.
            case R.id.anchor_com_city:
                //城市选择 PopupWindow 跳出框
                showPopupWindow(cityText);
                break;
            case R.id.anchor_com_sex:
                // Two-button dialog: the positive button sets sex to "1" (男) and the negative to
                // "0" (女).
                MaterialDialogBuilder builder = new MaterialDialogBuilder(UiUtils.getCurrentActivity());
                builder.setTitle("提示");
                builder.setMessage("性别");
                builder.setPositiveButton("男", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reruns the hot query with the new sex value, keeping the current
                        // cityCode.
                        sex = "1";
                        sexText.setText("男");
                        hotPresenter.queryHot();
                        builder.dismiss();
                    }
                });
                builder.setNegativeButton("女", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as the male button but with "0"; the dialog is dismissed after the
                        // query is started.
                        sex = "0";
                        sexText.setText("女");
                        hotPresenter.queryHot();
                        builder.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }


    @Override
    public void onReachEnd(RecyclerView view, int state) {
        // 翻页加载更多
        if (tabType == 1) {
            // currentPage is incremented before the range check, so it keeps growing even when no
            // query is sent. With totalPage 3 and currentPage 3, it becomes 4; 4 > 3, so no
            // request is made. The hot tab (0) has no branch here, so it never loads more pages.
            currentPage++;
            if (currentPage > 0 && currentPage <= totalPage) {
                attentionPresenter.queryAnchor();
            }
        } else if (tabType == 2) {
            currentPage++;
            // Same paging rule as attention, bounded by the ranking total page count.
            if (currentPage > 0 && currentPage <= rankingTotalPage) {
                rankingPresenter.queryRanking();
            }

        } else if (tabType == 4) {
            currentPage++;
            // Online pages are bounded by total count, not page count, with 10 per page. For
            // example, with onlineTotalCount 25: page 2 gives 10 < 25 and page 3 gives 20 < 25, so
            // both load; page 4 gives 30, which is not below 25, so it stops.
            if (currentPage > 0 && (currentPage - 1) * getSize() < onlineTotalCount) {
                onlinePresenter.queryOnline();
            }
        }
    }

    /**
     * 城市选择 PopupWindow 跳出框
     *
     * @param view 弹出框的锚点
     */
    public void showPopupWindow(View view) {
        // This local metrics shadows the field. The popup takes the full width and half the height
        // reported by PopupDisplayMetrics.
        DisplayMetrics metrics = PopupDisplayMetrics.getPoppupMetrics();
        RegionSelectPopup popupWindow = new RegionSelectPopup(metrics.widthPixels,
                metrics.heightPixels / 2, AnchorActivity.this);
        // Shown at the bottom centre of the anchor view's window, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onCitySelect(Provinceinfo provinceinfo, CityInfo info, AreaInfo info1) {
        //选择城市
        cityName = info.getName();
        // Only the city level of the selection is used; the province and area arguments are
        // ignored.
        cityText.setText(cityName);
        // Integer.parseInt throws NumberFormatException if the city code is not a plain decimal
        // integer.
        cityCode = Integer.parseInt(info.getCode());
        //再次查询
        hotPresenter.queryHot();
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        //下拉刷新
        if (tabType == 0) {
            // A hot refresh drops the nickname and sex filters. It resets cityCode to the stored
            // located city when one exists; otherwise it queries with whatever cityCode already
            // holds.
            nickName = "";
            sex = "";
            if (StringUtils.isEmpty(LoginConfig.getCityCode())) {
                errorLayout.setVisibility(View.VISIBLE);
            } else {

                errorLayout.setVisibility(View.GONE);
                cityCode = LoginConfig.getCityCode();
            }
            //热门
            hotPresenter.queryHot();
            // The refresh indicator is closed right after the request is sent, not when data
            // arrives; the success callbacks also call refreshComplete.
            ptrFrameLayout.refreshComplete();
        } else if (tabType == 2) {
            // Empties the ranking list and redraws before querying page 1 again with city code 0.
            rankingList.clear();
            rankingAdapter.notifyDataSetChanged();
            currentPage = 1;
            cityCode = 0;
            rankingPresenter.queryRanking();
            ptrFrameLayout.refreshComplete();
        } else if (tabType == 1) {
            //关注
            anchorList.clear();
            // The attention refresh uses the anchorAdapter field built by the attention branch of
            // onClick.
            anchorAdapter.notifyDataSetChanged();
            cityCode = 0;
            currentPage = 1;
            attentionPresenter.queryAnchor();
            ptrFrameLayout.refreshComplete();
        } else if (tabType == 4) {
            // An online refresh clears the list first, then re-reads the stored city code before
            // querying page 1.
            anchorList.clear();
            anchorAdapter.notifyDataSetChanged();
            if (StringUtils.isEmpty(LoginConfig.getCityCode())) {
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                errorLayout.setVisibility(View.GONE);
                cityCode = LoginConfig.getCityCode();
            }
            currentPage = 1;
            onlinePresenter.queryOnline();
            ptrFrameLayout.refreshComplete();
        }
    }

    /**
     * Wheel selections are ignored by this activity; region choices arrive through onCitySelect
     * instead.
     */
    @Override
    public void onSelect(String key, int index) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Passes touch events through unchanged.
        return super.dispatchTouchEvent(ev);
    }


    //------------实时性别筛选和城市定位和开启定位刷新筛选列表---------------------------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        // Does nothing beyond the base class.
        super.onResume();
    }

    //------------------------------------查询数据回调接收提取---------------------------------------------------------------------------------------------------

    /**
     * 关注状态
     *
     * @param state           当前是否已关注
     * @param anchorAccountId 主播ID
     * @return 切换后的关注状态
     */
    @Override
    public int queryRankIndex(int state, String anchorAccountId) {
        // Both fields are written before addAnchor, so getAnchorAccountID and getIsAttention
        // already return this anchor's ID and its pre-toggle state during that call.
        this.anchorAccountId = anchorAccountId;
        this.attentionState = state;
        addPresenter = new AddPresenter(AnchorActivity.this);
        addPresenter.addAnchor();
        // requestDone becomes true as soon as the request is issued, without waiting for
        // showSuccess.
        requestDone = true;

        // Flips the state for the caller: 0 returns 1 and any other value returns 0.
        // getIsAttention returns the flipped value from then on.
        if (this.attentionState == 0) {
            attentionState = 1;
        } else {
            attentionState = 0;
        }
        return attentionState;
    }

    @Override
    protected View setView() {
        // Inflates the content layout that holds every view looked up in initView.
        return UiUtils.inflateView(this, R.layout.anchor_act_attention);
    }


    @Override
    public void showSuccess(String s) {
        // Success only sets the flag; the message text is not shown.
        requestDone = true;
    }

    @Override
    public void showFailedError(String s) {
        // Failure text from a presenter is shown as a message.
        DialogUtils.showMessage(s);
    }


    @Override
    public void showLoading() {
        // Skips the progress dialog once the activity is finishing, since a dialog cannot be shown
        // for a window that is going away.
        if (!this.isFinishing()) {
            showProgressDialog();
        }
    }

    @Override
    public void hideLoading() {
        // Removes the progress dialog even if none was shown.
        removeProgressDialog();
    }

    @Override
    public String getSex() {
        // Returns "1", "0" or "" from the sex dialog or a filter reset, or null before either has
        // run.
        return sex;
    }


    @Override
    public int getCityCode() {
        // 0 on the ranking and attention tabs; otherwise the stored city code or a city picked in
        // onCitySelect.
        return cityCode;
    }


    /**
     * 主播列表请求参数
     *
     * @return 该主播是否关注
     */
    @Override
    public int getIsAttention() {
        // Holds the toggled value set in queryRankIndex, or 0 before any toggle.
        return attentionState;
    }

    /**
     * 主播ID
     */
    @Override
    public String getAnchorAccountID() {
        // Set only by queryRankIndex, so it is null until an attention toggle happens.
        return anchorAccountId;
    }

    /**
     * 听友ID
     */
    @Override
    public String getListenerAccountID() {
        // Read once in initData from UserInfoUtil and not updated afterwards.
        return listenerAccountId;
    }


    /**
     * 城市定位 编码
     */
    @Override
    public int getAttentionCityCode() {
        // Returns the same cityCode field as getCityCode.
        return cityCode;
    }

    /**
     * 页数 和 刷新后首次进入页面都默认为 ===1
     */
    @Override
    public int getCurrentPage() {
        // Reset to 1 by every tab switch and refresh, and raised only in onReachEnd.
        return currentPage;
    }

    /**
     * 每页条数
     */
    @Override
    public int getSize() {
        // The page size of 10 is also the divisor used by the online end-of-list check in
        // onReachEnd.
        return 10;
    }

    /**
     * 每页条数
     */
    @Override
    public int getSizes() {
        // Returns the same fixed size as getSize under a second interface method.
        return 10;
    }

    @Override
    public String getKeyWords() {
        // Always an empty keyword.
        return "";
    }

    //在线请求参数接收---------------------------------------------------------------------------------

    /**
     * 主播昵称或者名称模糊查询
     */
    @Override
    public String getNickIsName() {
        // Holds "" after a hot reset, or null until one happens.
        return nickName;
    }

    @Override
    public String getOnlineSex() {
        // The online query gets an empty sex filter from here, whatever the sex dialog chose.
        return "";
    }

    /**
     * 参数返回----------------------------------------------------------------------------------
     */
    /**
     * 查询关注---
     *
     * @param anchorList 关注的主播
     */
    @Override
    public void queryAnchorSuccess(List<AnchorList> anchorList) {
        //开始刷新,显示的条目
        if (StringUtils.isEmpty(anchorList)) {
            //返回的集合为空，显示无关注的消息
            refreshLayout.setVisibility(View.GONE);
            // An empty result hides the whole list and shows the no-attention layout on any page,
            // not only page 1.
            noAttentionLayout.setVisibility(View.VISIBLE);
            noHotText.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the rows and later pages append; both go into the list the attention
            // adapter wraps.
            if (currentPage == 1) {
                this.anchorList.clear();
                this.anchorList.addAll(anchorList);
            } else {
                this.anchorList.addAll(anchorList);
            }
            //正常显示
            noAttentionLayout.setVisibility(View.GONE);
            noHotText.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Redraws through the field adapter, which must be wrapping this.anchorList for the
            // new rows to appear.
            anchorAdapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
        }
    }

    /**
     * 查询热门 回调----
     *
     * @param anchorList 热门主播
     */
    @Override
    public void queryHotSuccess(List<AnchorList> anchorList) {
        //开始刷新,显示的条目
        if (StringUtils.isEmpty(anchorList)) {
            //返回的集合为空，显示无热门主播
            refreshLayout.setVisibility(View.GONE);
            // The hot tab has its own empty message, separate from the no-attention layout.
            noAttentionLayout.setVisibility(View.GONE);
            noHotText.setVisibility(View.VISIBLE);
        } else {
            noAttentionLayout.setVisibility(View.GONE);
            noHotText.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Each hot result gets a fresh adapter over the returned list, so hot rows never enter
            // this.anchorList and the anchorAdapter field is not replaced.
            AnchorAdapter hotAdapter = new AnchorAdapter(anchorList, metrics.widthPixels, this);
            recyclerView.setAdapter(hotAdapter);
            refreshLayout.refreshComplete();
        }
    }

    /**
     * 查询排行 回调----
     *
     * @param rankingList 排行数据
     */
    @Override
    public void queryRankingSuccess(List<RankingList> rankingList) {
        // The list's toString is logged before the empty check below.
        Log.i("123", "RankingList:===" + rankingList.toString());
        //开始刷新,显示的条目
        if (StringUtils.isEmpty(rankingList)) {
            //返回的集合为空，显示错误布局
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            // With rows present, the error layout and both empty views are hidden before the rows
            // are merged.
            errorLayout.setVisibility(View.GONE);
            noAttentionLayout.setVisibility(View.GONE);
            noHotText.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append, the same rule the attention
            // callback uses.
            if (currentPage == 1) {
                this.rankingList.clear();
                this.rankingList.addAll(rankingList);
            } else {
                this.rankingList.addAll(rankingList);
            }
            // No refreshComplete here, unlike the attention and online callbacks.
            rankingAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 查询在线 回调----
     *
     * @param anchorList 在线主播
     */
    @Override
    public void queryOnlineSuccess(List<AnchorList> anchorList) {

        //开始刷新,显示的条目
        if (StringUtils.isEmpty(anchorList) && currentPage == 1) {
            //返回的集合为空，显示无在线主播
            refreshLayout.setVisibility(View.GONE);
            // Reached only when page 1 comes back empty. An empty later page falls to the else
            // branch, where nothing is added and the list stays visible.
            noAttentionLayout.setVisibility(View.GONE);
            noHotText.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            // Page 1 replaces the rows and later pages append, into the list wrapped by the online
            // adapter.
            if (currentPage == 1) {
                this.anchorList.clear();
                this.anchorList.addAll(anchorList);
            } else {
                this.anchorList.addAll(anchorList);
            }
            //正常显示
            noAttentionLayout.setVisibility(View.GONE);
            noHotText.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            anchorAdapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
        }
    }

    /**
     * 关注分页信息回调
     *
     * @param pageInfoEntity 分页信息
     */
    @Override
    public void queryPageInfoSuccess(PageInfoEntity pageInfoEntity) {
        // This total page count is the upper bound onReachEnd checks for the attention tab.
        totalPage = pageInfoEntity.getTotalPage();
    }

    /**
     * 在线分页信息回调
     *
     * @param pageInfoEntity 分页信息
     */
    @Override
    public void queryOnlinePageInfoSuccess(PageInfoEntity pageInfoEntity) {
        // The online tab keeps the total item count, not a page count; onReachEnd compares it
        // against pages times 10.
        onlineTotalCount = pageInfoEntity.getTotalCount();
    }

    /**
     * 排行分页信息回调
     *
     * @param pageInfoEntity 分页信息
     */
    @Override
    public void queryPageInfoSuccess(com.fenberex.app.fm.bean.fm.anchor.query.ranking.PageInfoEntity pageInfoEntity) {
        // This overload takes the ranking package's PageInfoEntity; its total pages bound ranking
        // paging in onReachEnd.
        rankingTotalPage = pageInfoEntity.getTotalPage();
    }

    //--------------------------------------------------------------------------------------------------------

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the load-more flag each time the activity starts again, for example after
        // returning from the detail screen.
        loadMoreHelper.setLoading(false);
    }


}
