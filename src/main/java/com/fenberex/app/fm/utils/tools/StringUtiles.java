/*
 * Simple form checks: an 11-character all-digit phone number, two matching passwords, and a gender
 * limited to 男 or 女.
 */
package com.fenberex.app.fm.utils.tools;

import com.fenberex.app.fm.utils.apputil.LogUtil;

public class StringUtiles {
    /**
     * 验证手机号码
     */

    public static boolean IsAmount(String phone) {
        // Stays false for null, blank or non-11-length input. In the loop it ends true only when
        // every character is a digit. For example, "1381234567a" breaks at the last character and
        // returns false.
        boolean b = false;
        if (phone != null && !phone.trim().equals("")
                && phone.length() == 11) {//验证电话号码
            //验证是否为数字
            for (int i = 0; i < phone.length(); i++) {
                int numb = phone.charAt(i);
                LogUtil.getLogutil().i("  " + numb);
                // 48 to 57 are the character codes of '0' to '9'.
                if (48 <= numb && numb <= 57) {
                    b = true;
                } else {
                    b = false;
                    break;
                }

            }
        }
        return b;
    }

    // 验证两次输入密码是否一样
    public static boolean IsAlike(String NewPossword, String Possword) {
        // Both values are trimmed before comparing, so " abc" matches "abc ".
        if (IsNullUtils.isNull(NewPossword)
                || IsNullUtils.isNull(Possword)
                || !NewPossword.trim().equals(Possword.trim())) {
            return false;
        }
        return true;
    }

    //验证性别
    public static boolean equest(String setEt) {

        // Returns true when the value is blank or, after trimming, is neither 男 nor 女; it returns
        // false only for one of those two.
        if (IsNullUtils.isNull(setEt)
                || (!setEt.trim().equals("男")
                && !setEt.trim().equals("女"))) {

            return true;
        }
        return false;
    }

}
