/*
 * Runs the forgot-password flow: the user enters a phone number, requests a verification code,
 * then submits the code with a new password typed twice. The IValidCodeView callbacks
 * getValidSuccess, showTime and timeFinish disable the code button, show countdown text on it and
 * enable it again. The getter methods expose the form fields to the presenters. onClick enforces
 * the order of steps: the code button must have been pressed, and the phone number must still
 * match the one stored when the code was requested, before the reset is submitted.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.features.forget.presenter.ReSetPwdPresenter;
import com.fenberex.app.fm.features.forget.view.IReSetPwdView;
import com.fenberex.app.fm.features.vaild.presenter.ValidCodePresenter;
import com.fenberex.app.fm.features.vaild.view.IValidCodeView;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.dialog.DialogUtils;
import com.rey.material.widget.Button;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 重置密码
 */
public class ReSetPwdActivity extends DCBaseActivity implements View.OnClickListener, IReSetPwdView, IValidCodeView {
    /**
     * 手机
     */
    private EditText mobileEt;

    /**
     * 验证码
     */
    private EditText validCodeEt;

    /**
     * 新密码
     */
    private EditText newPwdEt;

    /**
     * 确认密码
     */
    private EditText checkPwdEt;

    /**
     * 获取验证码
     */
    private Button timeButton;

    /**
     * 提交
     */
    private Button commitButton;

    /**
     * 密码重置
     */
    private ReSetPwdPresenter resetPresenter;

    /**
     * 验证码
     */
    private ValidCodePresenter validCodePresenter;

    /**
     * 手机号码
     */
    private String mobile;

    /**
     * 是否已请求验证码
     */
    private boolean validRequested = false;


    /**
     * 初始化TitleBar
     */
    private void initTitleBar() {
        mTitleBar.setTitleText("忘记密码");
        mTitleBar.setLogo(R.drawable.fm_com_back);
    }

    /**
     * 手机验证
     * @param mobiles
     * @return
     */
    public boolean isValidMobile(String mobiles) {
        // Accepts exactly 11 digits starting with 1 whose second digit is 3, 4, 5, 7 or 8:
        // "13800000000" matches, while "12800000000" and the 10-digit "1380000000" do not. The
        // pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^[1][34578]{1}[0-9]{9}$");
        Matcher matcher = pattern.matcher(mobiles);
        return matcher.matches();
    }

    /**
     * 重置密码接口
     * @return
     */
    @Override
    public String getCheckPwd() {
        // The getters read the fields at call time, so a presenter receives whatever is typed when
        // it asks, not a value saved earlier.
        return checkPwdEt.getText().toString();
    }

    /**
     * 重置密码接口
     * @return
     */
    @Override
    public String getMobile() {
        return mobileEt.getText().toString();
    }

    /**
     * 重置密码接口
     * @return
     */
    @Override
    public String getNewPwd() {
        return newPwdEt.getText().toString();
    }

    /**
     * 重置密码接口
     * @return
     */
    @Override
    public String getVaildCode() {
        return validCodeEt.getText().toString();
    }

    /**
     * 验证码返回成功
     * @param message
     */
    @Override
    public void getValidSuccess(String message) {
        // After a successful code request the button is grayed out and made unclickable, so no
        // second request can start until timeFinish restores it.
        timeButton.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_txt_gray));
        timeButton.setTextColor(UiUtils.getColorRes(R.color.white));

        timeButton.setClickable(false);
        timeButton.setFocusable(false);
        timeButton.setFocusableInTouchMode(false);

        DialogUtils.showMessage(message);
    }

    /**
     * 验证码类型  找回密码
     * @return
     */
    @Override
    public int getValidType() {
        return 2;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        initTitleBar();
    }

    /**
     * timeButton
     * commitButton 绑定点击事件
     */
    @Override
    protected void initListener() {
        timeButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    /**
     * 初始化控件
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ExitActivity.getInstance().addActivity(this);
        mobileEt = (EditText)findViewbyId(R.id.reset_part_mobile);
        validCodeEt = (EditText)findViewbyId(R.id.reset_part_vaild);
        timeButton = (Button)findViewbyId(R.id.reset_part_time);
        newPwdEt = (EditText)findViewbyId(R.id.reset_part_pwd);
        checkPwdEt = (EditText)findViewbyId(R.id.reset_part_check_pwd);
        commitButton = (Button)findViewbyId(R.id.reset_part_commit);

        resetPresenter = new ReSetPwdPresenter(this);
        validCodePresenter = new ValidCodePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.reset_part_time: // 获取验证码
                // The flag is set on any press, before the checks below run, so a press with an
                // empty or badly formed number also passes the commit check.
                validRequested = true;
                if (StringUtils.isEmpty(mobileEt.getText().toString())) {
                    ToastUtil.showToast("请输入手机号码");
                } else {
                    boolean tag = isValidMobile(mobileEt.getText().toString());
                    if (tag) {
                        // mobile is stored only after the format check passes; the commit branch
                        // compares the field against it.
                        mobile = mobileEt.getText().toString();
                        validCodePresenter.getValid();
                    } else {
                        ToastUtil.showToast("手机号码格式不正确");
                    }
                }
                break;
            case R.id.reset_part_commit: // 提交
                // 验证码请求
                if (validRequested) {
                    // Rejects a number edited after the code was requested; if no valid number was
                    // ever stored, mobile is null, equals returns false and the mismatch toast is
                    // shown.
                    if (mobileEt.getText().toString().equals(mobile)) {
                        // Only equality of the two password fields is checked here before the
                        // reset is sent.
                        if (checkPwdEt.getText().toString().equals(newPwdEt.getText().toString())) {
                            resetPresenter.reset();
                        } else {
                            ToastUtil.showToast("你逗我吗，两次密码不一样怎么破！");
                        }
                    } else {
                        ToastUtil.showToast("两次输入的手机号码不一致");
                    }
                } else {
                    ToastUtil.showToast("暗号不对，连接失败");
                }
                break;
        }
    }

    /**
     * 设置界面
     * @return
     */
    @Override
    protected View setView() {
        return UiUtils.inflateView(this, R.layout.fm_act_forget_pwd);
    }

    /**
     * 显示时长
     * @param msg
     */
    @Override
    public void showTime(String msg) {
        // Shows the text exactly as passed, so the countdown wording comes from the caller.
        timeButton.setText(msg);
    }

    /**
     * 倒计时结束
     */
    @Override
    public void timeFinish() {
        // Restores the colors and clickability that getValidSuccess removed, allowing a new code
        // request.
        timeButton.setBackgroundColor(UiUtils.getColorRes(R.color.com_font_yellow2));
        timeButton.setTextColor(UiUtils.getColorRes(R.color.black));

        timeButton.setClickable(true);
        timeButton.setFocusable(true);
        timeButton.setFocusableInTouchMode(true);
    }
}
