/*
 * Presenter that reads longitude and latitude from the view, passes them to a LocationBiz and acts
 * as that biz's listener. When a CityInfo arrives, it forwards it to the view inside a runnable
 * posted with UiUtils.runOnUiThread.
 */
package com.fenberex.app.fm.features.location.presenter;

import com.fenberex.app.fm.bean.location.CityInfo;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.location.biz.ILocationBiz;
import com.fenberex.app.fm.features.location.biz.LocationBiz;
import com.fenberex.app.fm.features.location.biz.OnLocationListener;
import com.fenberex.app.fm.features.location.view.ILocationView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

public class LocationPresenter extends BasePresenter implements OnLocationListener {
	ILocationView baseView;
	private ILocationBiz locationBiz;

	public LocationPresenter(ILocationView iBaseView) {
		super(iBaseView);
		baseView = iBaseView;
		locationBiz = new LocationBiz(this);
	}

	/**
	 * Both coordinates are read as strings at call time, and the biz rejects empty values.
	 */
	public void query() {
		locationBiz.query(
				baseView.getLongitude(),baseView.getLatitude());
	}

	@Override
	public void querySuccess(final CityInfo cityInfo) {
		UiUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				baseView.querySuccess(cityInfo);
			}
		});
	}
}
