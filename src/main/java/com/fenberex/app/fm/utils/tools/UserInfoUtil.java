/*
 * Reads and replaces the logged-in user kept by ApplicationController, with shortcuts for single
 * fields of that user. Each shortcut calls getUserInfo() and dereferences the result directly, so
 * a user must be set before any of them is used.
 */
package com.fenberex.app.fm.utils.tools;

import com.fenberex.app.fm.application.ApplicationController;
import com.fenberex.app.fm.bean.login.UserInfo;

public class UserInfoUtil {
    public static UserInfo getUserInfo() {
        return ApplicationController.getInstance().getLoginUser();
    }

    public static void setUserInfo(UserInfo user) {
        // A user that IsNullUtils reports as null is replaced by a new empty UserInfo before it is
        // stored.
        if (IsNullUtils.isNull(user)) {
            user = new UserInfo();
        }
        ApplicationController.getInstance().setLoginUser(user);
    }

    /**
     * 获取用户登录ID
     */
    public static String getAccountId() {
        return getUserInfo().getAccountID();
    }

    /**
     * 获取用户昵称
     */
    public static String getNickName() {
        return getUserInfo().getNickName();
    }

    /**
     * 获取用户头像
     */
    public static String getHeadPic() {
        return getUserInfo().getHeadPic();
    }

    /**
     * 获取用户通知地址
     */
    public static String getSysNoticeUrl() {
        return getUserInfo().getSysNoticeUrl();
    }

}
