/*
 * Shows one prize in either of two modes picked by the "flag" extra. Mode 0 reads an OrderList
 * entity, and any other value reads the separate extras that AnchorDetialActivity.openBoxSuccess
 * puts with flag 1. Both modes fill the same icon, name, description and wealth texts. The get
 * button opens GiftGetActivity with an "anInt" mode marker. The send button shows a message and
 * then opens SendSuccessActivity with the order ID.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.order.OrderList;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiftDetialActivity extends DCBaseActivity implements View.OnClickListener{
    private SimpleDraweeView iconView;//礼物Icon：Fresco实现
    private TextView nameView,explainView,tipView,leftView,rightView,getButton,sendButton;//名字，说明，提示，左右选项，领取和发送按钮
    private int orderID,shoppingAddressID;//订单ID，用户地址ID
    private OrderList orderList;//订单信息
    /**
     * 0 selects the OrderList mode; a missing flag also reads as 0 because Bundle.getInt defaults
     * to 0.
     */
    private int mode;//两种模式，领取选择发送模式
    private String iconUrl,prizeName;//图标,名字
    private Bundle bundle;//两种模式的数据源

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        getButton = (TextView) findViewbyId(R.id.giftdetial_one_get);
        sendButton = (TextView) findViewbyId(R.id.giftdetial_one_send);
        iconView = (SimpleDraweeView) findViewbyId(R.id.giftdetial_one_iv);
        nameView = (TextView) findViewbyId(R.id.giftdetial_com_name);
        explainView = (TextView) findViewbyId(R.id.giftdetial_com_explain);
        tipView = (TextView) findViewbyId(R.id.giftdetial_com_tip);
        leftView = (TextView) findViewbyId(R.id.giftdetial_com_left);
        rightView = (TextView) findViewbyId(R.id.giftdetial_com_right);
        // 明确图片高度
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The icon spans the full screen width and a third of the screen height; for example, 1080
        // x 1920 gives 1080 x 640.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                metrics.widthPixels, metrics.heightPixels / 3);
        iconView.setLayoutParams(layoutParams);//iconView设置长度
    }
    @Override
    protected View setView() {
        return UiUtils.inflateView(this,R.layout.anchor_act_detial_giftdetial);
    }
    @Override
    protected void initListener()
    {
        getButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }
    @Override
    protected void initData()
    {
        bundle = getIntent().getExtras();
        mode = bundle.getInt("flag");

        if (mode == 0) {
            // orderList, orderID and shoppingAddressID are copied into fields because onClick
            // clears the bundle and rebuilds it from them.
            orderList = (OrderList) bundle.get("OrderList");
            orderID = orderList.getOrderID();
            shoppingAddressID = orderList.getShoppingAddressID();
            iconView.setImageURI(Uri.parse(orderList.getIcon()));
            nameView.setText(orderList.getPrizeName());
            explainView.setText(orderList.getPrizeDescription());
            tipView.setText("可以为主播增加" + orderList.getGiveWealthVal() + "财富值");
            leftView.setText("+" + orderList.getCollectWealthVal() + "财富");
            rightView.setText("+" + orderList.getGiveWealthVal() + "财富");
            // The "orderID" extra replaces the OrderList's ID, and an absent key keeps that ID.
            orderID = getIntent().getExtras().getInt("orderID", orderID);
        }
        else
        {
            // The prize strings are kept in fields for the same reason: after onClick clears the
            // bundle, these copies are the only source.
            orderID = bundle.getInt("orderID");
            iconUrl = bundle.getString("icon");
            prizeName = bundle.getString("name");
            iconView.setImageURI(Uri.parse(iconUrl));
            nameView.setText(prizeName);
            explainView.setText(bundle.getString("prizeDescription"));
            tipView.setText("可以为主播增加" + bundle.getInt("giveWealthVal") + "财富值");
            leftView.setText("+" + bundle.getInt("collectWealthVal") + "财富");
            rightView.setText("+" + bundle.getInt("giveWealthVal") + "财富");
        }
        initTitleBar();
    }
    private void initTitleBar()
    {
        mTitleBar.setTitleText("礼物详情");
        mTitleBar.setLogo(com.fenberex.app.fm.R.drawable.fm_com_back);
        mTitleBar.setTitleGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.giftdetial_one_get:
                // clear() drops the incoming mode data so only the keys put below are passed on.
                // The fields set in initData still supply those keys, so a second tap sends the
                // same values.
                bundle.clear();
                if (mode == 0)
                {
                    // anInt mirrors the mode. 0 also passes the order's shoppingAddressID, while 1
                    // sends no address ID.
                    bundle.putInt("anInt", 0);
                    bundle.putString("prizeName",orderList.getPrizeName());
                    bundle.putString("icon",orderList.getIcon());
                    bundle.putInt("orderID",orderID);
                    bundle.putInt("shoppingAddressID",shoppingAddressID);
                    UiUtils.startActivity(this,GiftGetActivity.class,bundle);
                }
                else
                {
                    bundle.putInt("anInt",1);
                    bundle.putString("prizeName",prizeName);
                    bundle.putString("icon",iconUrl);
                    bundle.putInt("orderID",orderID);
                    UiUtils.startActivity(this,GiftGetActivity.class,bundle);
                }
                break;
            case R.id.giftdetial_one_send:
                bundle.clear();
                // Only the order ID goes to SendSuccessActivity, which opens after the message is
                // shown.
                bundle.putInt("orderID", orderID);
                DialogUtils.showMessageThenStartWithBundle("爷，小主给您带话说，今晚做了您最爱的银耳莲子羹",bundle,SendSuccessActivity.class);
                break;
        }
    }
    @Override
    public void showSuccess(String padmes)
    {
        super.showSuccess(padmes);
    }

}
