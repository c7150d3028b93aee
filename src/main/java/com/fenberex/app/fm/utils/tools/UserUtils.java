package com.fenberex.app.fm.utils.tools;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.bean.login.UserInfo;

public class UserUtils {
    public static UserInfo getUser() {
        return ApplicationController.getInstance().getUserInfo();
    }

    /**
     * A value IsNullUtils treats as null is replaced by an empty UserInfo, so this call never
     * stores null.
     */
    public static void setUser(UserInfo user) {
        if (IsNullUtils.isNull(user)) {
            user = new UserInfo();
        }
        ApplicationController.getInstance().setUserInfo(user);
    }

    /**
     * 获取用户登录ID
     */
    public static String getAccountId() {
        return getUser().getAccountID();
    }

    /**
     * 获取用户昵称
     */
    public static String getNickName() {
        return getUser().getNickName();
    }

    /**
     * 获取用户头像
     */
    public static String getHeadPic() {
        return getUser().getHeadPic();
    }

    /**
     * 获取用户通知地址
     */
    public static String getSysNoticeUrl() {
        return getUser().getSysNoticeUrl();
    }

}
