package com.fenberex.app.fm.bean.update;

import com.fenberex.app.fm.bean.login.UserInfo;

import java.io.Serializable;

/**
 * 修改个人信息的结果：服务器返回修改后的用户资料。
 * Serializable like the UpdateUser that holds it.
 */
public class Updateinfo extends UserInfo implements Serializable {
}
