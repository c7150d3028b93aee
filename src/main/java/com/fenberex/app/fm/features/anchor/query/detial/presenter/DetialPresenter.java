/*
 * Connects IDetialView with DetialBiz. queryDetial reads the anchor account ID from the view and
 * starts the lookup, and one successful response then calls all eight listener methods below. Each
 * of them posts its own runnable to the UI thread, which passes the value to the matching view
 * method and calls hideLoading. Every parameter is final so the anonymous Runnable can capture it.
 */
package com.fenberex.app.fm.features.anchor.query.detial.presenter;

import com.fenberex.app.fm.bean.fm.anchor.query.detial.AlbumList;
import com.fenberex.app.fm.bean.fm.anchor.query.detial.BoxList;
import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.query.detial.biz.DetialBiz;
import com.fenberex.app.fm.features.anchor.query.detial.biz.IDetialBiz;
import com.fenberex.app.fm.features.anchor.query.detial.biz.OnDetialListener;
import com.fenberex.app.fm.features.anchor.query.detial.view.IDetialView;
import com.fenberex.app.fm.utils.apputil.UiUtils;

import java.util.List;

public class DetialPresenter extends BasePresenter implements OnDetialListener {
    IDetialView detialView;
    private IDetialBiz detialBiz;
    public DetialPresenter(IDetialView view){
        super(view);
        detialView = view;
        // The biz keeps this presenter as its listener, so the detail fields come back through the
        // methods below.
        detialBiz = new DetialBiz(this);
    }


    public void queryDetial(){
        // If the view returns an empty ID, no request is sent and none of these callbacks run.
        detialBiz.queryDetial(detialView.getAnchorAccountID());
    }


    @Override
    public void queryAlbumSuccess(final List<AlbumList> albumList) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                detialView.queryAlbumSuccess(albumList);
                // A single successful response calls hideLoading eight times, once per field, so
                // the view's hideLoading has to cope with being called again and again.
                detialView.hideLoading();
            }
        });
    }

    @Override
    public void queryBoxSuccess(final List<BoxList> boxList) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                detialView.queryBoxSuccess(boxList);
                // The box list is passed to the view exactly as DetialBiz took it from the parsed
                // detail.
                detialView.hideLoading();
            }
        });
    }


    @Override
    public void queryPopularityVal(final String popularityVal) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener method is named queryPopularityVal, but the view method it calls
                // carries the Success suffix.
                detialView.queryPopularityValSuccess(popularityVal);
                detialView.hideLoading();
            }
        });
    }

    @Override
    public void queryOnLineNum(final String onLineNum) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The online count arrives already converted to a string by DetialBiz.
                detialView.queryOnLineNumSuccess(onLineNum);
                detialView.hideLoading();
            }
        });
    }

    @Override
    public void queryFansNum(final String fansNum) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fan count also arrives as a string.
                detialView.queryFansNumSuccess(fansNum);
                detialView.hideLoading();
            }
        });
    }

    @Override
    public void queryWealthValSuccess(final String wealthVal) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The wealth value comes from Detial unchanged, with no conversion.
                detialView.queryWealthValSuccess(wealthVal);
                detialView.hideLoading();
            }
        });
    }

    @Override
    public void queryCityName(final String cityName) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The city name is shown exactly as received.
                detialView.queryCityNameSuccess(cityName);
                detialView.hideLoading();
            }
        });
    }

    @Override
    public void queryCityCode(final int cityCode) {
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The city code stays an int all the way from Detial to the view.
                detialView.queryCityCodeSuccess(cityCode);
                detialView.hideLoading();
            }
        });
    }
}
