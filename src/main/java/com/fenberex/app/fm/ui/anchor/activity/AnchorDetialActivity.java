/*
 * Shows one anchor's profile screen. The opening intent extras fill the head image, sex icon,
 * name, rank, follow button and live-room entry. DetialPresenter's query callbacks then fill city,
 * fans, online count, popularity, wealth, the album grid and the gift boxes. The activity serves
 * as the view for four presenters, implementing their view interfaces with getters (listener ID,
 * anchor ID, follow flag, box ID) and with success, loading and error callbacks. Values the
 * callbacks store in fields are later copied into the bundle for LiveRoomActivity. A successful
 * box opening hands the prize to GiftDetialActivity.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.BoxList;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.PrizeList;
import com.fenberex.app.fm.features.anchor.add.attention.presenter.AddPresenter;
import com.fenberex.app.fm.features.anchor.add.attention.view.IAddView;
import com.fenberex.app.fm.features.anchor.query.dense.presenter.DensePresenter;
import com.fenberex.app.fm.features.anchor.query.dense.view.IDenseView;
import com.fenberex.app.fm.features.anchor.query.detial.presenter.DetialPresenter;
import com.fenberex.app.fm.features.anchor.query.detial.view.IDetialView;
import com.fenberex.app.fm.features.open.presenter.OpenBoxPresenter;
import com.fenberex.app.fm.features.open.view.IOpenBoxView;
import com.fenberex.app.fm.ui.anchor.adapter.AlbumGridAdapter;
import com.fenberex.app.fm.ui.anchor.adapter.GiftBoxAdapter;
import com.fenberex.app.fm.ui.anchor.swiperefreshlayout.MyGridView;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;
import com.fenberex.app.fm.utils.tools.dialog.MaterialDialogBuilder;
import com.rey.material.widget.Button;

import java.util.List;

public class AnchorDetialActivity extends DCBaseActivity implements View.OnClickListener,IAddView,IDenseView,IDetialView,IOpenBoxView
{
    private ImageView headView, sexView;
    private TextView tipView;//显示直播间的按钮,在线人数不为0时显示，否则为隐藏
    private TextView nameView, rankView, cityView, popularityView, onlineView, fansView;//昵称，排行，城市，人气，在线数，粉丝数
    /**
     * 关注状态，值为0表示当前TA没有被关注，按钮上显示关注TA
     * 值为1表示当前TA已经被关注，按钮上显示取消关注
     */
    private int attentionState;
    private Button attentionButton;//关注他或者取消关注
    private GridView albumGrid;//相册列表
    private MyGridView giftGrid;//礼物盒
    private GiftBoxAdapter boxAdapter;//礼物盒适配器
    private DetialPresenter detialPresenter;//API请求控制器
    String anchorAccountID;//主播ID
    List<BoxList> boxList;//礼物盒信息列表
    List<AlbumList> albumList;//相册集信息列表
    private OpenBoxPresenter openBoxPresenter;//API请求控制器
    private String listenerAccountID;//听众ID
    private String headPic; //主播头像
    private String sex;//主播性别
    private String nickName;//主播名称
    private String city;//主播地址
    private String rankNum;//主播排名
    private String fansNum;//主播粉丝
    private String popularity;//主播人气值
    private String onLine;//主播在线值
    private String wealth;//主播财富值
    /**
     * Starts equal to attentionState. Each tap on the follow button then sets it to the opposite
     * of the new attentionState, so it holds the state from before that tap, and getIsAttention
     * reports that value.
     */
    private int isAttention;//听众是否关注主播
    int boxID;
    private AddPresenter addPresenter;//添加主播控制器
    DensePresenter densePresenter;//查询听众的金币数
    int boxPrice;//开盒需要的金币数
    MaterialDialogBuilder confirmDialog;//提示对话框
    private Bundle giftBundle;//开盒成功后传送给礼物详情的数据

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        ExitActivity.getInstance().addActivity(this);
        albumGrid = (GridView) findViewbyId(R.id.detial_one_gv);
        tipView = (TextView) findViewbyId(R.id.detial_one_tip);
        headView = (ImageView) findViewbyId(R.id.detial_one_head);
        nameView = (TextView) findViewbyId(R.id.detial_one_name);
        sexView = (ImageView) findViewbyId(R.id.detial_one_sex);
        popularityView = (TextView) findViewbyId(R.id.detial_one_popularitynum);
        cityView = (TextView) findViewbyId(R.id.detial_one_cityname);
        onlineView = (TextView) findViewbyId(R.id.detial_one_onlinenum);
        rankView = (TextView) findViewbyId(R.id.detial_one_rankingnum);
        fansView = (TextView) findViewbyId(R.id.detial_one_fansnum);
        attentionButton = (Button) findViewbyId(R.id.detial_one_attentionhe);
        giftGrid = (MyGridView) findViewbyId(R.id.gift_com_detial);
    }
    @Override
    protected View setView()
    {
        return UiUtils.inflateView(this,R.layout.anchor_act_detial);
    }
    @Override
    protected void initListener()
    {
        tipView.setOnClickListener(this);//直播按钮监听
        attentionButton.setOnClickListener(this);//关注或者取消关注监听
        addPresenter = new AddPresenter(this);
        albumGrid.setOnItemClickListener(new AnchorAlbumItemClickListener(this));//相册单击事件
        giftGrid.setOnItemClickListener(new AnchorBoxItemClickListener(this));//礼物盒项单击事件
    }
    @Override
    protected void initData()
    {
        initTitleBar();

        headView.setFocusable(true);
        headView.setFocusableInTouchMode(true);
        headView.requestFocus();

        // The rank arrives as an int and is turned into a string, so a missing "rankNum" key shows
        // "0" because Bundle.getInt defaults to 0.
        listenerAccountID = UserInfoUtil.getAccountId();
        Bundle bundle = getIntent().getExtras();
        anchorAccountID = bundle.getString("anchorAccountID");
        headPic = bundle.getString("headPic");
        sex = bundle.getString("sex");
        nickName = bundle.getString("nickName");
        rankNum = bundle.getInt("rankNum") + "";
        /**初始化界面,显示主播信息*/
        if (!StringUtils.isEmpty(headPic))
        {
            headView.setImageURI(Uri.parse(headPic));
        }
        // Only the exact string "女" selects the female icon; any other value shows the male icon.
        if (sex.equals("女"))
            sexView.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_anchor_female));
        else
            sexView.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_anchor_man));
        nameView.setText(nickName);
        rankView.setText(rankNum);
        // Both follow fields start from the same extra; 0 labels the button "关注TA", and any other
        // value labels it "取消关注".
        isAttention = bundle.getInt("isAttention");
        attentionState = isAttention;
        if (bundle.getInt("isAttention") == 0)
        {
            attentionButton.setText("关注TA");
        }
        else
        {
            attentionButton.setText("取消关注");
        }
        // The live-room entry is visible only when the "onLine" extra is non-zero and "flag" is
        // not 1; either of the other cases hides it.
        if (bundle.getInt("onLine") == 0)
        {
            tipView.setVisibility(View.GONE);
        }
        else
        {
            /**如果听众点击的是直播*/
            if (bundle.getInt("flag") == 1)
            {
                tipView.setVisibility(View.GONE);//隐藏直播的按钮
            }
            else
            {
                tipView.setVisibility(View.VISIBLE);
            }
        }
        detialPresenter = new DetialPresenter(this);//数据请求控制器
        // The query starts only after anchorAccountID has been read above, so getAnchorAccountID
        // already returns the anchor from the intent; results arrive through the query...Success
        // callbacks below.
        detialPresenter.queryDetial();
        openBoxPresenter = new OpenBoxPresenter(this);//开盒请求控制器
        densePresenter = new DensePresenter(this);
    }
    private void initTitleBar()
    {
        mTitleBar.setTitleText("主播详情");
        mTitleBar.setLogo(com.fenberex.app.fm.R.drawable.fm_com_back);
        ImageView view = new ImageView(this);
        view.setImageDrawable(UiUtils.getDrawableRes(R.drawable.fm_detial_more));
        view.setPadding(UiUtils.dipToPx(16), UiUtils.dipToPx(8), UiUtils.dipToPx(16),
                UiUtils.dipToPx(8));
        view.setOnClickListener(new ImageClickListener(this,view));
        mTitleBar.addActionView(view);
        mTitleBar.setTitleGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
    }
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    @Override
    @SuppressLint("NewApi")
    public void onClick(View v)
    {
        switch (v.getId())
        {
            /**点击关注，想关注的主播关注或取消关注*/
            case R.id.detial_one_attentionhe:
                // The branch is chosen by the button label, not by attentionState. For example,
                // label "关注TA" becomes "取消关注" with attentionState 1 and isAttention 0. The fields
                // change before addAnchor is called, so anything read during that call sees the
                // updated values.
                if (attentionButton.getText().toString().equals("关注TA"))
                {
                    attentionButton.setText("取消关注");
                    attentionState = 1;
                    isAttention = 0;
                }
                else
                {
                    attentionButton.setText("关注TA");
                    isAttention = 1;
                    attentionState = 0;
                }
                addPresenter.addAnchor();
                break;
            /**点击直播按钮*/
            case R.id.detial_one_tip:
                // Most strings here are filled by the query callbacks, and a callback that has not
                // arrived yet leaves its value null in this bundle. flag 0 is passed on, and
                // attentionState carries the current follow state.
                Bundle bundle = new Bundle();
                bundle.putInt("flag",0);
                bundle.putString("headPic",headPic);
                bundle.putString("nickName",nickName);
                bundle.putString("city",city);
                bundle.putString("rankNum",rankNum);
                bundle.putString("popularity",popularity);
                bundle.putString("wealth",wealth);
                bundle.putString("onLine",onLine);
                bundle.putString("fansNum",fansNum);
                bundle.putString("anchorAccountID",anchorAccountID);
                bundle.putInt("attentionState",attentionState);
                UiUtils.startActivity(this,LiveRoomActivity.class,bundle);
                break;
        }
    }
    private void initAlbumGrid()
    {
        int length = 3;
        // With no albums, three blank placeholder entries are added so the grid still shows three
        // cells; otherwise the grid gets one column per album.
        if (StringUtils.isEmpty(albumList))
        {
            AlbumList albumInfo = new AlbumList();
            for (int m = 0; m < 3; m++)
            {
                albumInfo.setFirstPic("");
                albumInfo.setAlbumDescription("");
                albumInfo.setAlbumID(0);
                albumInfo.setAlbumName("");
                albumInfo.setPhotoNum(0);
                albumList.add(albumInfo);
            }
        }
        else
        {
            length = albumList.size();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each cell is a third of the screen width after 8 px is taken off each side; on a 1080 px
        // screen, (1080 - 16) / 3 gives 354 by integer division.
        int x = (metrics.widthPixels - 8 * 2) / 3;
        // The row is length cells wide plus one 4 px gap between each pair of adjacent cells.
        // Five albums on 1080 px give 354 * 5 + 4 * 4 = 1786 px. The height is one cell.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(x * length + 4 * (length - 1), x);
        albumGrid.setLayoutParams(params);

        albumGrid.setColumnWidth(x);
        albumGrid.setHorizontalSpacing(4);//水平间距
        // With NO_STRETCH and the column count equal to the album count, every album sits in one
        // row of fixed-width cells, matching the width set above.
        albumGrid.setStretchMode(GridView.NO_STRETCH);
        albumGrid.setNumColumns(length);
        AlbumGridAdapter albumAdapter = new AlbumGridAdapter(albumList, getApplicationContext(), metrics.widthPixels);
        albumGrid.setAdapter(albumAdapter);

    }

    /**
     * 查询相册集成功
     */
    @Override
    public void queryAlbumSuccess(List<AlbumList> albumList)
    {
        // The list is stored before initAlbumGrid runs because that method reads the field, not a
        // parameter.
        this.albumList = albumList;
        initAlbumGrid();
    }

    /**
     * 查询礼物详情成功
     */
    @Override
    public void queryBoxSuccess(List<BoxList> boxList)
    {
        this.boxList = boxList;
        // The adapter gets the grid's current width, which is 0 if the grid has not been laid out
        // yet.
        boxAdapter = new GiftBoxAdapter(boxList, this, giftGrid.getWidth());
        giftGrid.setAdapter(boxAdapter);
    }

    /**
     * 查询城市代码成功
     */
    @Override
    public void queryCityCodeSuccess(int cityCode)
    {
    }

    /**
     * 查询城市名称成功
     */
    @Override
    public void queryCityNameSuccess(String city)
    {
        // City is kept as well as shown, because the live-room bundle passes it on.
        this.city = city;
        cityView.setText(city);
    }

    /**
     * 查询粉丝数成功
     */
    @Override
    public void queryFansNumSuccess(String fansNum)
    {
        fansView.setText(fansNum);
        this.fansNum = fansNum;
    }

    /**
     * 查询在线数成功
     */
    @Override
    public void queryOnLineNumSuccess(String onlineNum)
    {
        onlineView.setText(onlineNum);
        this.onLine = onlineNum;
    }

    /**
     * 查询人气数成功
     */
    @Override
    public void queryPopularityValSuccess(String popularityVal)
    {
        popularityView.setText(popularityVal);
        this.popularity = popularityVal;
    }

    @Override
    public void queryWealthValSuccess(String wealthVal)
    {
        // Wealth has no view on this screen; the field feeds only the live-room bundle.
        this.wealth = wealthVal;
    }

    @Override
    public void queryDenseSuccess(String dense)
    {
        // Example: dense "50" with boxPrice 30 leaves 20, which is at least 0, so the box is
        // opened; with dense "20", the recharge prompt appears. A non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        if (Integer.parseInt(dense) - boxPrice >= 0)
        {
            openBoxPresenter.openBox();
        }
        else
        {
            final MaterialDialogBuilder dialog = new MaterialDialogBuilder(UiUtils.getCurrentActivity());
            dialog.setTitle("提示").setMessage("金币不够")
                    .setPositiveButton("请充值", new RechargeClickListener(this,dialog))
                    .setNegativeButton("取消",new DismissClickListener(this,dialog));
            dialog.show();
        }
    }

    /**
     * 显示提示
     */
    public void showConfirmDialog(String tip)
    {
        // Any earlier dialog is dismissed first, so confirmDialog holds at most one open prompt.
        // OK goes to AnchorDetailDenseClickListener and Cancel goes to
        // AnchorDetailRefreshClickListener.
        if (confirmDialog != null)
            confirmDialog.dismiss();
        confirmDialog = new MaterialDialogBuilder(UiUtils.getCurrentActivity());
        confirmDialog.setTitle("提示").setMessage(tip)
                .setPositiveButton("确定", new AnchorDetailDenseClickListener(this))
                .setNegativeButton("取消",new AnchorDetailRefreshClickListener(this));
        confirmDialog.show();
    }
    @Override
    public void showLoading()
    {
        showProgressDialog();
    }

    @Override
    public void hideLoading()
    {
        removeProgressDialog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void showFailedError(String msg)
    {
        DialogUtils.showMessage(msg);
    }
    /**
     * 开盒成功
     */
    @Override
    public void openBoxSuccess(PrizeList prize)
    {
        giftBundle = new Bundle();
        // flag 1 sends GiftDetialActivity into its loose-extras branch, which reads exactly the
        // keys put here. The bundle is then passed with that activity's class to
        // showMessageThenStartWithBundle.
        giftBundle.putInt("flag", 1);
        giftBundle.putInt("orderID", prize.getOrderID());
        giftBundle.putString("icon", prize.getIcon());
        giftBundle.putString("name", prize.getPrizeName());
        giftBundle.putString("prizeDescription", prize.getPrizeDescription());
        giftBundle.putInt("giveWealthVal", prize.getGiveWealthVal());
        giftBundle.putInt("collectWealthVal", prize.getCollectWealthVal());
        DialogUtils.showMessageThenStartWithBundle("喔哦，爷，您手气太好了，开箱就获得"+ prize.getPrizeName()+"，赶紧去瞧瞧吧",
                giftBundle,GiftDetialActivity.class);
    }

    /**
     * These getters answer the presenters through the view interfaces this activity implements.
     */
    @Override
    public String getListenerAccountID()
    {
        return listenerAccountID;
    }

    @Override
    public int getIsAttention()
    {
        return isAttention;
    }

    @Override
    public String getAnchorAccountID()
    {
        return anchorAccountID;
    }

    @Override
    public int getBoxID()
    {
        return boxID;
    }

    @Override
    public void showSuccess(String padmes)
    {
        super.showSuccess(padmes);
    }
}
