/*
 * Helpers the screen tests share for driving Robolectric activities: logging in through the login
 * screen, typing into and clicking views by id or by shown text, reading the latest dialog's
 * message and buttons, and polling for the server's answer. Each action that can post work idles
 * the main looper afterwards, so handlers have run before the test reads the screen. waitUntil
 * also sleeps between idles, so work done off the main looper has time to finish.
 */
package com.fenberex.app.fm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenberex.app.fm.ui.fm.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: log in, type, click, read the dialog, let the server answer. */
final class Screens {
	private Screens() {
	}

	static LoginActivity logIn(String mobile, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.fm_com_username, mobile);
		type(login, R.id.fm_com_password, password);
		// Clears earlier toasts so the wait below ends on a toast from this login only, not one
		// left by a previous step.
		ShadowToast.reset();
		click(login, R.id.fm_com_login);
		// Ends on success (the login screen finishes) or on any toast, such as a failure message.
		// The activity is returned either way, so the caller decides what counts as passing.
		waitUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
		return login;
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the view under root that shows the text (e.g. a title-bar button). */
	static void clickText(View root, String text) {
		View view = findText(root, text);
		assertTrue("no view shows " + text, view != null);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View findText(View view, String text) {
		// Searches depth first, the given view before its children and children in layout order,
		// so the first exact text match wins.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		// For a view that is not a ViewGroup the condition is false at once, so the casts inside
		// never run on a leaf.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = findText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static String dialogMessage() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
	}

	static View dialogButton(int index) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The index counts the children of buttonLayout in layout order, spacers included.
		return ((ViewGroup) dialog.findViewById(R.id.buttonLayout)).getChildAt(index);
	}

	/** Lets the main looper run until the server's answer has been handled. */
	static void waitUntil(BooleanSupplier done) {
		// The condition is checked before each round, so one that already holds returns without
		// idling. Otherwise the loop makes up to 500 rounds of about 20 ms, roughly 10 s of real
		// time plus idling.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// Runs the check once more after the last round, so a condition that only became true
		// during that round still passes.
		assertTrue("timed out", done.getAsBoolean());
	}
}
