/*
 * Listener that adds delivery of a parsed CityInfo to the base listener callbacks.
 */
package com.fenberex.app.fm.features.location.biz;

import com.fenberex.app.fm.bean.location.CityInfo;
import com.fenberex.app.fm.features.IBaseListener;

public interface OnLocationListener extends IBaseListener {
	void querySuccess(CityInfo cityInfo);
}
