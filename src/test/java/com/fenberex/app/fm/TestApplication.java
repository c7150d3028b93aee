package com.fenberex.app.fm;

import com.facebook.soloader.SoLoader;
import com.fenberex.app.fm.application.ApplicationController;

import stubserver.StubServer;

/**
 * The host's part under Robolectric: the server replacement runs, and SoLoader is put in test
 * mode (Robolectric has no native library folder) before the app starts Fresco.
 */
public class TestApplication extends ApplicationController {
	@Override
	public void onCreate() {
		StubServer.start();
		SoLoader.setInTestMode();
		super.onCreate();
	}
}
