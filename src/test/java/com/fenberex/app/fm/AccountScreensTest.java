/*
 * Each test builds a real screen under Robolectric, fills it through the type and click helpers
 * from Screens, and checks toasts, dialogs, finishing state or stored data. Replies from the stub
 * server arrive asynchronously, so outcomes that depend on one are awaited with waitUntil. Checks
 * the screen makes on its own are asserted right after the click. Verification codes are never
 * guessed; tests read the one the stub issued for that number through verifyCodeFor once it
 * exists.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fenberex.app.fm.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.bean.login.LoginInfo;
import com.fenberex.app.fm.cache.LoginInfoDao;
import com.fenberex.app.fm.ui.fm.activity.AboutActivity;
import com.fenberex.app.fm.ui.fm.activity.AlterActivity;
import com.fenberex.app.fm.ui.fm.activity.LoginActivity;
import com.fenberex.app.fm.ui.fm.activity.ReSetPwdActivity;
import com.fenberex.app.fm.ui.fm.activity.RegisterActivity;
import com.fenberex.app.fm.ui.fm.activity.UpdateActivity;
import com.fenberex.app.fm.utils.tools.ToastUtil;
import com.fenberex.app.fm.utils.tools.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The account screens against stubs/server: log in, register, reset and change password, profile, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

	@Test
	public void logInKeepsTheUserAndTheLogin() {
		LoginActivity login = logIn("13800000001", "123456");
		// The login screen finishes only on success, and the account id and saved login name come
		// from the stub's account for that number.
		assertTrue(login.isFinishing());
		assertEquals("10001", UserInfoUtil.getAccountId());
		assertEquals("13800000001", new LoginInfoDao().queryCurrentLogin().getLoginName());
	}

	@Test
	public void logInWithAWrongPasswordShowsTheServersMessage() {
		LoginActivity login = logIn("13800000001", "wrong-password");
		// The toast text is the server's reply, and the screen stays open for another try.
		waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
	}

	@Test
	public void logInChecksTheFieldsBeforeSending() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Both fields empty: the first prompt appears before anything is sent.
		click(login, R.id.fm_com_login);
		assertEquals("请输入帐号", dialogMessage());
		type(login, R.id.fm_com_username, "13800000001");
		// "123" is 3 characters, below the 6-to-18 length rule.
		type(login, R.id.fm_com_password, "123");
		click(login, R.id.fm_com_login);
		assertEquals("请输入6至18位密码", dialogMessage());
	}

	@Test
	public void registerCreatesAnAccountThatCanLogIn() {
		String mobile = "13700000001";
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(register, R.id.register_part_mobile, mobile);
		click(register, R.id.register_part_time);
		// Requesting a code makes the stub issue one; the test waits for it and then types exactly
		// that code.
		waitUntil(() -> StubServer.start().verifyCodeFor(mobile) != null);
		type(register, R.id.register_part_vaild, StubServer.start().verifyCodeFor(mobile));
		type(register, R.id.register_part_pwd, "pass123");
		type(register, R.id.register_part_check_pwd, "pass123");
		click(register, R.id.register_part_next);
		View second = register.findViewById(R.id.register_part_second);
		// The second part becomes visible only after the server accepts the first part.
		waitUntil(() -> second.getVisibility() == View.VISIBLE);

		Intent picked = new Intent().setData(Uri.parse("content://media/external/images/1"));
		click(register, R.id.register_part_head);
		// Answers the activity started by the head picker with a gallery-style content URI, as a
		// picked image would arrive.
		shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivity(), Activity.RESULT_OK, picked);
		type(register, R.id.register_part_nickname, "新听友");
		click(register, R.id.register_part_sex);
		dialogButton(0).performClick(); // 男
		type(register, R.id.register_part_carno, "京C00001");
		click(register, R.id.register_part_commit);
		waitUntil(register::isFinishing);

		// The new account can log in, and the profile keeps the sex chosen in the dialog.
		assertTrue(logIn(mobile, "pass123").isFinishing());
		assertEquals("男", UserInfoUtil.getUserInfo().getSex());
	}

	@Test
	public void registerRefusesAWrongCode() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(register, R.id.register_part_mobile, "13700000002");
		type(register, R.id.register_part_vaild, "000000");
		type(register, R.id.register_part_pwd, "pass123");
		type(register, R.id.register_part_check_pwd, "pass123");
		click(register, R.id.register_part_next);
		waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A code the stub never issued is refused, so the second part stays GONE.
		assertEquals(View.GONE, register.findViewById(R.id.register_part_second).getVisibility());
	}

	@Test
	public void resetPasswordWithTheIssuedCode() {
		String mobile = "13900000002";
		ReSetPwdActivity reset = Robolectric.buildActivity(ReSetPwdActivity.class).setup().get();
		type(reset, R.id.reset_part_mobile, mobile);
		click(reset, R.id.reset_part_time);
		waitUntil(() -> StubServer.start().verifyCodeFor(mobile) != null);
		String code = StubServer.start().verifyCodeFor(mobile);
		// Changes only the first digit, 9 to 0 and anything else to 9, so "123456" becomes
		// "923456" and the typed code is always wrong.
		type(reset, R.id.reset_part_vaild, code.startsWith("9") ? "0" + code.substring(1) : "9" + code.substring(1));
		type(reset, R.id.reset_part_pwd, "newpass1");
		type(reset, R.id.reset_part_check_pwd, "newpass1");
		click(reset, R.id.reset_part_commit);
		waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

		// The retry happens on the same screen with the issued code.
		type(reset, R.id.reset_part_vaild, code);
		click(reset, R.id.reset_part_commit);
		waitUntil(reset::isFinishing);

		// After the reset, logging in with abcdef fails and the new password succeeds.
		assertFalse(logIn(mobile, "abcdef").isFinishing());
		assertTrue(logIn(mobile, "newpass1").isFinishing());
	}

	@Test
	public void changePasswordChecksTheOldOneThenLogsInWithTheNew() {
		logIn("13600000003", "654321");
		AlterActivity alter = Robolectric.buildActivity(AlterActivity.class).setup().get();
		type(alter, R.id.alter_com_possword, "not-it");
		type(alter, R.id.alter_com_newpossword, "changed1");
		click(alter, R.id.alter_com_sumbit);
		// Asserted without waiting, so this check happens on the click itself against the saved
		// login, before any request.
		assertEquals("您的原始密码有误,请重新输入", ShadowToast.getTextOfLatestToast());

		type(alter, R.id.alter_com_possword, "654321");
		click(alter, R.id.alter_com_sumbit);
		waitUntil(alter::isFinishing);
		assertTrue(logIn("13600000003", "changed1").isFinishing());

		// a change the server refuses keeps the saved password
		LoginInfoDao logins = new LoginInfoDao();
		LoginInfo saved = logins.queryCurrentLogin();
		// The saved password now passes the local check but is not the one the server holds, so
		// only the server can refuse the change.
		saved.setPassword("older1"); // since changed on another phone
		logins.updateLogin(saved);
		AlterActivity refused = Robolectric.buildActivity(AlterActivity.class).setup().get();
		type(refused, R.id.alter_com_possword, "older1");
		type(refused, R.id.alter_com_newpossword, "changed2");
		click(refused, R.id.alter_com_sumbit);
		waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// The refused change leaves the saved password untouched.
		assertEquals("older1", logins.queryCurrentLogin().getPassword());
	}

	@Test
	public void aToastMayBeAskedForOffTheMainThread() throws InterruptedException {
		// The toast is requested from a background thread; after join, the test waits for it to
		// appear.
		Thread worker = new Thread(() -> ToastUtil.showToast("网络君不给力啦"));
		worker.start();
		worker.join();
		waitUntil(() -> "网络君不给力啦".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void profileUpdateIsSavedAndReturned() {
		logIn("13800000001", "123456");
		UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		// The form is pre-filled from the logged-in user's data before anything is typed.
		assertEquals("京A12345", ((TextView) update.findViewById(R.id.update_carno)).getText().toString());
		type(update, R.id.update_nickname, "改过的昵称");
		click(update, R.id.update_commit);
		waitUntil(update::isFinishing);
		// RESULT_OK tells the caller the profile changed, and the new nickname is kept locally.
		assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
		assertEquals("改过的昵称", UserInfoUtil.getNickName());
	}

	@Test
	public void aboutShowsTheVersion() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// The version label reads from the app, not the server, so it is asserted without waiting.
		assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.about_CVersion_tv)).getText().toString());
	}
}
