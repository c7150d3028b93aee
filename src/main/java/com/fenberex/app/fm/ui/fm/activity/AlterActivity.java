/*
 * Password-change screen. Tapping submit makes onClick check the old password against the local
 * LoginInfoDao cache, require a new password of 6 to 18 characters, and require it to differ from
 * the old one. It then calls changePassword, which passes the trimmed values and the account id
 * from UserInfoUtil to ApiService.updatePassword. An AlterResponseHandler built on this activity
 * is handed to that call. Any failed check shows a toast and breaks out of the switch, so no
 * request is sent.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.api.ApiService;
import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.base.view.DCBaseActivity;
import com.fenberex.app.fm.bean.login.LoginInfo;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.utils.apputil.ExitActivity;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.StringUtils;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

public class AlterActivity extends DCBaseActivity implements View.OnClickListener {
    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private TextView submitView;
    LoginInfo changedLogin; // 新密码，服务器确认后才存入缓存

    

    /**
     * 创建标题栏
     */
    private void initTitleBar() {

        mTitleBar.setTitleText("修改密码");
        mTitleBar.setLogo(R.drawable.fm_com_back);
        mTitleBar.setLogoSize(17, 17);
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String accountId, String password) {
        // The server result goes to the AlterResponseHandler, not back through this method, and
        // this method returns no value.
        ApiService.updatePassword(oldPassword, accountId, password, new AlterResponseHandler(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitActivity.getInstance().addActivity(this);
        initTitleBar();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        oldPasswordEdit = (EditText) findViewbyId(R.id.alter_com_possword);
        newPasswordEdit = (EditText) findViewbyId(R.id.alter_com_newpossword);
        submitView = (TextView) findViewbyId(R.id.alter_com_sumbit);
    }

    @Override
    protected void initListener() {
        submitView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ApplicationController.getInstance().getLoginUser()
                .getAccountID();
    }

    @Override
    protected View setView() {
        return UiUtils.inflateView(R.layout.alter_passwords);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.alter_com_sumbit:
            LoginInfoDao  dao=new LoginInfoDao();
            // The lookup uses the trimmed old password; if StringUtils.isEmpty reports the result
            // empty, no cached login matched and the user is asked to re-enter it.
            LoginInfo  info= dao.queryLoginByPassword(oldPasswordEdit
                    .getText().toString().trim());
            if(StringUtils.isEmpty(info)){
                ToastUtil.showToast("您的原始密码有误,请重新输入");
                break;
            }
            // Length is measured on the untrimmed text: "abcdef" (6) passes, while "abcde" (5) and
            // any 19-character entry fail.
            if (newPasswordEdit.getText().toString().length() < 6
                    || newPasswordEdit.getText().toString().length() > 18) {
                ToastUtil.showToast("请输入6至18位新密码");
                break;
            }
            String accountId = UserInfoUtil.getAccountId();
            // String.equals compares the untrimmed texts and is case-sensitive, so "Abc123" and
            // "abc123" count as different.
            if(oldPasswordEdit.getText().toString().equals(newPasswordEdit.getText().toString())){
                ToastUtil.showToast("新密码和原始密码一致");
                break;
            }
            // All three arguments are trimmed here, including the account id.
            changePassword(oldPasswordEdit.getText().toString()
                    .trim(),
                    accountId.trim(), newPasswordEdit.getText().toString()
                            .trim());
            //修改成功后重置缓存中的登录密码
            info.setPassword(newPasswordEdit.getText().toString().trim());
            // The new password is set on the queried LoginInfo right after changePassword returns,
            // and that same object is kept in changedLogin.
            changedLogin = info;
            break;
        default:
            break;
        }
    }
    
}
