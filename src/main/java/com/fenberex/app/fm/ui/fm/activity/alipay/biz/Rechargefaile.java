/*
 * Shows the payment failed screen with two buttons. One opens RechargeAcitivity to try again and
 * the other goes to MainActivity; either way this screen finishes. The activity adds itself to
 * ExitActivity's instance when its views are built.
 */
package com.fenberex.app.fm.ui.fm.activity.alipay.biz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.ui.fm.activity.MainActivity;
import com.fenberex.app.fm.ui.fm.activity.RechargeAcitivity;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;

/**
 * 支付失败界面
 *
 */

public class Rechargefaile extends DCBaseActivity implements View.OnClickListener{
    /** 重新充值按钮 */
    private Button agin_Btn;
    /** 取消按钮 */
    private Button cancl_Btn;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Added to the ExitActivity singleton before any view setup.
        ExitActivity.getInstance().addActivity(this);

        mTitleBar.setTitleText("支付失败");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);
        agin_Btn = (Button)findViewbyId(R.id.button);
        cancl_Btn = (Button)findViewbyId(R.id.button2);

        // This activity listens to both buttons, and onClick tells them apart by view id.
        agin_Btn.setOnClickListener(this);
        cancl_Btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button:
                Intent intent = new Intent();
                intent.setClass(Rechargefaile.this, RechargeAcitivity.class);
                startActivity(intent);
                // Finishing after the next screen starts takes the failed screen off the back
                // stack, so pressing back does not return to it.
                finish();
                break;
            case R.id.button2:
                Intent intent2 = new Intent();
                intent2.setClass(Rechargefaile.this, MainActivity.class);
                startActivity(intent2);
                finish();
                break;
        }
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(R.layout.fm_act_recharge_faile);
    }
}
