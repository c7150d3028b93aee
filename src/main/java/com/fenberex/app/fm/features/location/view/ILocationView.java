/*
 * View contract that supplies coordinates as strings and receives the resolved CityInfo.
 */
package com.fenberex.app.fm.features.location.view;

import com.fenberex.app.fm.bean.location.CityInfo;
import com.fenberex.app.fm.features.IBaseView;

public interface ILocationView extends IBaseView {
	String getLongitude();
	String getLatitude();
	void querySuccess(CityInfo cityInfo);
}
