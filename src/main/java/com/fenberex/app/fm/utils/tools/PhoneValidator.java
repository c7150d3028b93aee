package com.fenberex.app.fm.utils.tools;

/**
 * 手机号码检查工具
 */
public class PhoneValidator {

	/**
	 * 验证手机号码：11位数字，以1开头（大陆手机号）。
	 * Surrounding blanks are ignored; null or any other text is not a phone number.
	 */
	public static boolean isPhoneNumber(String phone) {
		if (phone == null) {
			return false;
		}
		String number = phone.trim();
		if (number.length() != 11 || number.charAt(0) != '1') {
			return false;
		}
		for (int i = 0; i < number.length(); i++) {
			char c = number.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}
}
