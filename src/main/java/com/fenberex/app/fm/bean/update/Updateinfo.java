package com.fenberex.app.fm.bean.update;

import java.io.Serializable;

/**
 * 修改个人信息的结果。
 * Serializable like the UpdateUser that holds it. No caller reads a value of it yet.
 */
public class Updateinfo implements Serializable {
}
