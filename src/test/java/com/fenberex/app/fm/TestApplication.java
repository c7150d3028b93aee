package com.fenberex.app.fm;

import android.support.v4.content.LocalBroadcastManager;

import com.facebook.soloader.SoLoader;
import com.fenberex.app.fm.application.ApplicationController;

import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The host's part under Robolectric: the server replacement runs, and SoLoader is put in test
 * mode (Robolectric has no native library folder) before the app starts Fresco. Each test is a
 * fresh process, so the in-app broadcasts forget the screens of the tests before.
 */
public class TestApplication extends ApplicationController {
	@Override
	public void onCreate() {
		StubServer.start();
		ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
		SoLoader.setInTestMode();
		super.onCreate();
	}
}
