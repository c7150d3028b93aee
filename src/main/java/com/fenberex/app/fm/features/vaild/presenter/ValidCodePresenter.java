/*
 * Drives the verification-code button. getValid reads the number and type from the view and asks
 * ValidCodeBIz for a code; on success the view is told and a 60-second countdown starts. Each tick
 * writes the remaining seconds to the view, and when the countdown ends the view shows a resend
 * label and receives timeFinish.
 */
package com.fenberex.app.fm.features.vaild.presenter;

import android.os.CountDownTimer;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.vaild.biz.IValidCodeBiz;
import com.fenberex.app.fm.features.vaild.biz.OnValidCodeListener;
import com.fenberex.app.fm.features.vaild.biz.ValidCodeBIz;
import com.fenberex.app.fm.features.vaild.view.IValidCodeView;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;

/**
 * 类描述：获取验证码Presenter
 */
public class ValidCodePresenter extends BasePresenter implements OnValidCodeListener {
    IValidCodeView validCodeView;
    private TimeCount time;
    private IValidCodeBiz validCodeBiz;

    public ValidCodePresenter(IValidCodeView baseView) {
        super(baseView);
        this.validCodeView = baseView;
        // The presenter is the OnValidCodeListener, so ValidCodeBIz replies come back to
        // getValidSuccess and timeFinish.
        validCodeBiz = new ValidCodeBIz(this);
    }

    /**
     * 描述：获取验证码
     */
    public void getValid() {
        validCodeBiz.getValidCode(validCodeView.getMobile(), validCodeView.getValidType());
    }


    @Override
    public void getValidSuccess(final String validCode) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                validCodeView.getValidSuccess(validCode);
            }
        });

        // 这里的60000是倒计时的总时间，1000是递减的时间
        if (StringUtils.isEmpty(time)) {
            // The timer is built only when the check on the field passes, and it is started on
            // each success.
            time = new TimeCount(60000, 1000);
        }

        time.start();
    }

    @Override
    public void timeFinish() {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                validCodeView.timeFinish();
            }
        });
    }


    /**
     * 自定义一个时间计数器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            validCodeView.showTime("重新发送");
            // timeFinish posts the view call through UiUtils.runOnUiThread.
            timeFinish();
        }

        @Override
        public void onTick(long millisUntilFinished)// 计时过程显示
        {
            // Integer division truncates, so 59,400 ms left shows as "59秒".
            validCodeView.showTime(millisUntilFinished / 1000 + "秒");
        }
    }
}
