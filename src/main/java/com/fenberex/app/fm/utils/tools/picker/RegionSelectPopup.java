/*
 * Pop-up with three linked wheels for picking a province, city and area from RegionDataSource. The
 * constructor fills the wheels from the first province and its first city. Its package-private
 * lists, selections and wheels are shared with the three select listeners, which reload the lower
 * wheels when a higher one changes. Confirm sends the chosen info objects to the callback and
 * closes the window; the dismiss button just closes it.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.wheelview.RegionDataSource;
import com.fenberex.app.fm.utils.tools.wheelview.WheelView;
import com.fenberex.app.fm.utils.tools.wheelview.listener.OnWheelSelectListener;

import java.util.ArrayList;
import java.util.Iterator;

/***
 * 区域选择弹出窗体
 * 
 *
 */
public class RegionSelectPopup extends PopupWindow implements View.OnClickListener {
    private WheelView provinceWheel;
    WheelView cityWheel;
    WheelView areaWheel;
    private TextView dismissButton;
    private TextView confirmButton;

    private ArrayList<String> provinceNames;
    private ArrayList<String> cityNames;
    private ArrayList<String> areaNames;
    /**
     * These lists stay null when the data source has no provinces, which is why the build methods
     * and the confirm path check for null as well as for empty. Selections stay null until a wheel
     * reports a pick or confirm fills them.
     */
    RegionDataSource dataSource;
    ArrayList<Provinceinfo> provinces;
    ArrayList<CityInfo> cities;
    ArrayList<AreaInfo> areas;
    Provinceinfo selectedProvince;
    CityInfo selectedCity;
    AreaInfo selectedArea;

    private OnWheelSelectListener callback;

    /**
     * Width and height size the window. With a null callback, confirm only closes it.
     */
    public RegionSelectPopup(int width, int height, OnWheelSelectListener callback) {
        this.callback = callback;
        View v = UiUtils.inflateView(R.layout.about_wheelview_layout);
        this.provinceWheel = (WheelView) v.findViewById(R.id.wheelview_com_province);
        this.cityWheel = (WheelView) v.findViewById(R.id.wheelview_com_city);
        this.areaWheel = (WheelView) v.findViewById(R.id.wheelview_com_count);
        this.dismissButton = (TextView) v.findViewById(R.id.popup_com_citydismiss);
        this.confirmButton = (TextView) v.findViewById(R.id.popup_com_cityque);
        this.dismissButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.provinceNames = new ArrayList();
        this.cityNames = new ArrayList();
        this.areaNames = new ArrayList();
        this.dataSource = new RegionDataSource();
        this.provinces = this.dataSource.getProvinces();
        // The wheels are filled only when provinces exist. The first province must then have at
        // least one city, since index 0 of cities is read.
        if (this.provinces != null && this.provinces.size() > 0) {
            this.provinceWheel.setData(buildProvinceNames());
            this.provinceWheel.setDefault(0);
            this.cities = this.dataSource.getCities(this.provinces.get(0).getProvinId());
            this.cityWheel.setData(buildCityNames());
            this.cityWheel.setDefault(0);
            this.areas = this.dataSource.getAreas(this.cities.get(0).getCityId());
            this.areaWheel.setData(buildAreaNames());
            this.areaWheel.setDefault(0);
        }
        // Listeners are attached even when no data was loaded, so the wheels stay wired either
        // way.
        this.provinceWheel.setOnSelectListener(new ProvinceSelectListener(this));
        this.cityWheel.setOnSelectListener(new CitySelectListener(this));
        this.areaWheel.setOnSelectListener(new AreaSelectListener(this));
        setFocusable(true);
        setWidth(width);
        setHeight(height);
        // -1 is the colour int 0xFFFFFFFF, giving an opaque white window.
        setBackgroundDrawable(new ColorDrawable(-1));
        setContentView(v);
        setAnimationStyle(R.style.popupwindow);
    }

    /**
     * Each build method clears and refills one reused list and returns that same instance. A null
     * or empty source list yields the cleared, empty list.
     */
    private ArrayList<String> buildProvinceNames() {
        this.provinceNames.clear();
        if (this.provinces == null || this.provinces.size() == 0) {
            return this.provinceNames;
        }
        Iterator it = this.provinces.iterator();
        while (true) {
            if (!it.hasNext()) {
                return this.provinceNames;
            }
            this.provinceNames.add(((Provinceinfo) it.next()).getName());
        }
    }

    final ArrayList<String> buildCityNames() {
        this.cityNames.clear();
        if (this.cities == null || this.cities.size() == 0) {
            return this.cityNames;
        }
        Iterator it = this.cities.iterator();
        while (true) {
            if (!it.hasNext()) {
                return this.cityNames;
            }
            this.cityNames.add(((CityInfo) it.next()).getName());
        }
    }

    final ArrayList<String> buildAreaNames() {
        this.areaNames.clear();
        if (this.areas == null || this.areas.size() == 0) {
            return this.areaNames;
        }
        Iterator it = this.areas.iterator();
        while (true) {
            if (!it.hasNext()) {
                return this.areaNames;
            }
            this.areaNames.add(((AreaInfo) it.next()).getName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // The dismiss button only closes the window, and only while it is showing; no selection is
        // reported.
        case R.id.popup_com_citydismiss:
            if (isShowing()) {
                dismiss();
                return;
            }
            return;
        // Null selections fall back to index 0 of the current lists; with an empty list the callback
        // is not called. The callback receives the info objects rather than names.
        case R.id.popup_com_cityque:
            Logger.getInstance().info("走了没");
            if (this.selectedProvince == null && this.provinces != null && this.provinces.size() > 0) {
                this.selectedProvince = this.provinces.get(0);
            }
            if (this.selectedCity == null && this.cities != null && this.cities.size() > 0) {
                this.selectedCity = this.cities.get(0);
            }
            if (this.selectedArea == null && this.areas != null && this.areas.size() > 0) {
                this.selectedArea = this.areas.get(0);
            }
            // The callback is skipped unless both city and area are set; province is not part of
            // this check.
            if (this.callback != null && this.selectedCity != null && this.selectedArea != null) {
                this.callback.onCitySelect(this.selectedProvince, this.selectedCity, this.selectedArea);
            }
            // The window closes after the callback step, whether or not the callback ran.
            if (isShowing()) {
                dismiss();
                return;
            }
            return;
        default:
            return;
        }
    }
}
