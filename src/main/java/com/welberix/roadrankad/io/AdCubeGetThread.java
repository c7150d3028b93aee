/*
 * Holds the account, ad type and location of one ad request and, when run, passes them unchanged
 * to adCube.toGet off the caller's thread.
 */
package com.welberix.roadrankad.io;

import android.location.Location;

final class AdCubeGetThread extends Thread {

	private AdCube adCube;
	private final String accountId;
	private final int adType;
	private final Location location;
	
	
	AdCubeGetThread(AdCube adCube, String accountId, int adType, Location location) {
		super();
		this.adCube = adCube;
		this.accountId = accountId;
		this.adType = adType;
		this.location = location;
	}

	
	@Override
	public void run() {
		adCube.toGet(accountId, adType, location);
	}
	
}
