/*
 * Walks the app from its launcher screen. It builds SplashActivity, prints the class name and
 * every visible non-empty text, lets timers run, then builds whatever activity was started next,
 * using that intent. It stops when nothing is started or the started class is absent. It is a
 * JUnit test only so that it runs under Robolectric, and it asserts nothing.
 */
package com.fenberex.app.fm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.app.fm.ui.fm.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host: runs the launcher in Robolectric and prints each screen it reaches,
 * with the texts it shows (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
		while (screen != null) {
			System.out.println("== " + screen.getClass().getSimpleName());
			printTexts(screen.getWindow().getDecorView());
			// Real time for work outside the main looper, such as a timer thread, before the
			// looper's clock is advanced by 5 s.
			Thread.sleep(200);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			// Read from the application's shadow, so a start from any context is seen. Taking the
			// intent removes it, so each start is opened once.
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			// A window of 5 s with no start ends the walk.
			screen = next == null ? null : open(next);
		}
	}

	private static Activity open(Intent intent) {
		String name = intent.getComponent().getClassName();
		try {
			Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A started class that cannot be loaded ends the walk after printing its name.
			System.out.println("== " + name + " (not in the build yet)");
			return null;
		}
	}

	private static void printTexts(View view) {
		// A view that is not VISIBLE is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
