/*
 * Confirmation screen shown after a prize is sent. It registers with ExitActivity so a global exit
 * can close it. It then reads the order id from the launching intent and asks PrizePresnter to
 * send the prize. The presenter reaches the order through getOrderID, the IPrizeView method that
 * returns orderId.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.features.Prize.presenter.PrizePresnter;
import com.fenberex.app.fm.features.Prize.view.IPrizeView;
import com.fenberex.app.fm.utils.apputil.EmptyHolder;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class SendSuccessActivity extends DCBaseActivity implements IPrizeView {
    private PrizePresnter prizePresenter;
    private Chronometer timer;
    private LinearLayout container;
    private int orderId;
    private EmptyHolder helper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getOrderID() {
        return orderId;
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(this, R.layout.anchor_act_detial_giftdetial_sendsuccess);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);

        container = (LinearLayout) findViewbyId(R.id.send_linearLayout);
        timer = new Chronometer(getApplicationContext());
        helper = new EmptyHolder();

        // A hidden Chronometer is added to the send container; nothing shown here starts it.
        timer.setVisibility(View.GONE);
        container.addView(timer);
    }

    private void initTitleBar() {
        mTitleBar.setTitleText("已送达");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);
    }

    @Override
    protected void initData() {
        prizePresenter = new PrizePresnter(this);
        // orderId is assigned before sendPrize, so getOrderID is valid during that call. This line
        // throws if the intent has no extras.
        orderId = getIntent().getExtras().getInt("orderID");
        prizePresenter.sendPrize();
        initTitleBar();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
