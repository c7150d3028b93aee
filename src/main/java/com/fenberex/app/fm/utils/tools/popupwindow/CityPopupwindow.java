/*
 * Shows a popup with three linked wheels for picking a province, city and area from CityDataUtil
 * data. The constructor fills the wheels from the first province and its first city, but only when
 * the province list is non-empty. Each wheel's end-of-scroll listener records the choice, clears
 * the choices below it and reloads the lower wheels at position 0. The confirm button fills any
 * unset choice from index 0 of the current list, hands the three objects to onCitySelect, then
 * dismisses; the cancel button only dismisses.
 */
package com.fenberex.app.fm.utils.tools.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.ct.area.AreaInfo;
import com.fenberex.app.fm.bean.fm.ct.city.CityInfo;
import com.fenberex.app.fm.bean.fm.ct.province.Provinceinfo;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.apputil.LogUtil;
import com.fenberex.app.fm.utils.tools.wheelview.CityDataUtil;
import com.fenberex.app.fm.utils.tools.wheelview.WheelView;
import com.fenberex.app.fm.utils.tools.wheelview.selectimpl.onSelectListener;

import java.util.ArrayList;

public class CityPopupwindow extends PopupWindow implements View.OnClickListener {
    private WheelView provinceView;
    private WheelView cityView;
    private WheelView countView;
    private onSelectListener listener;

    /**
     * Name buffers reused on every reload: each getter clears and refills its list and passes that
     * same list to setData.
     */
    private ArrayList<String> provinceName;
    private ArrayList<String> cityname;
    private ArrayList<String> areaName;

    /**
     * Data behind the wheels, in the same order as the names, so a wheel position is also an index
     * here.
     */
    private ArrayList<Provinceinfo> mProvinceinfos;
    private ArrayList<CityInfo> mCityinfos;
    private ArrayList<AreaInfo> mAreaInfos;

    /**
     * These stay null until the matching wheel finishes a scroll, and are cleared again when a wheel
     * above it finishes one; confirm then uses index 0 of the current list.
     */
    private Provinceinfo mProvinceinfo;
    private CityInfo mCityinfo;
    private AreaInfo mAreaInfo;

    private TextView disTv;
    private TextView afficeTv;
    private CityDataUtil mCityDatautils;


    /**
     * width and heigh set the popup size; listener may be null, and then confirm only dismisses.
     */
    public CityPopupwindow(int width, int heigh, onSelectListener listener) {
        this.listener = listener;
        View mView = FMUtils.inflate(R.layout.about_wheelview_layout);
        provinceView = (WheelView) mView.findViewById(R.id.wheelview_com_province);
        cityView = (WheelView) mView.findViewById(R.id.wheelview_com_city);
        countView = (WheelView) mView.findViewById(R.id.wheelview_com_count);
        disTv = (TextView) mView.findViewById(R.id.popup_com_citydismiss);
        afficeTv = (TextView) mView.findViewById(R.id.popup_com_cityque);
        disTv.setOnClickListener(this);
        afficeTv.setOnClickListener(this);
        provinceName = new ArrayList<>();
        cityname = new ArrayList<>();
        areaName = new ArrayList<>();
        mCityDatautils = new CityDataUtil();

        mProvinceinfos = mCityDatautils.getProvince();
        // With a null or empty province list no wheel gets data, and mCityinfos and mAreaInfos
        // stay null.
        if (mProvinceinfos != null && mProvinceinfos.size() > 0) {
            provinceView.setData(getprovinceName());
            provinceView.setDefault(0);

            // Reading get(0) here and below needs a non-empty city list for the first province.
            mCityinfos = mCityDatautils.getCity(mProvinceinfos.get(0).getProvinId());
            cityView.setData(getcityname());
            cityView.setDefault(0);

            mAreaInfos = mCityDatautils.getArea(mCityinfos.get(0).getCityId());
            countView.setData(getareaName());
            countView.setDefault(0);
        }

        provinceView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A scroll that ends on empty text is ignored.
                if (text.equals("") || text == null)
                    return;

                // id is the wheel position, matching the index in mProvinceinfos.
                mProvinceinfo = mProvinceinfos.get(id);
                // Lower choices are cleared so that confirm falls back to index 0 of the newly
                // loaded lists, the positions the lower wheels are reset to.
                mCityinfo = null;
                mAreaInfo = null;
                mCityinfos = mCityDatautils.getCity(mProvinceinfo.getProvinId());
                cityView.setData(getcityname());
                cityView.setDefault(0);

                // Areas come from the first city of the new province, matching the city wheel
                // reset to 0.
                mAreaInfos = mCityDatautils.getArea(mCityinfos.get(0).getCityId());
                countView.setData(getareaName());
                countView.setDefault(0);

            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        cityView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                // id indexes the city list that is current for the chosen province, so the area
                // wheel is rebuilt for exactly that city.
                mCityinfo = mCityinfos.get(id);
                mAreaInfo = null;
                mAreaInfos = mCityDatautils.getArea(mCityinfo.getCityId());
                countView.setData(getareaName());
                countView.setDefault(0);

            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        countView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // This wheel has no empty-text check; the id indexes mAreaInfos directly.
                mAreaInfo = mAreaInfos.get(id);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        // Focusable with a white background; the inflated view becomes the content and the
        // popupwindow style sets the animation.
        setFocusable(true);
        setWidth(width);
        setHeight(heigh);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(mView);
        setAnimationStyle(R.style.popupwindow);
    }

    /**
     * Returns the emptied buffer rather than null when the source list is null or empty, so
     * setData always receives a list.
     */
    private ArrayList<String> getprovinceName() {
        provinceName.clear();
        if (mProvinceinfos == null || mProvinceinfos.size() == 0)
            return provinceName;
        for (Provinceinfo provinceinfo : mProvinceinfos) {
            provinceName.add(provinceinfo.getName());
        }
        return provinceName;
    }

    private ArrayList<String> getcityname() {
        cityname.clear();
        if (mCityinfos == null || mCityinfos.size() == 0)
            return cityname;
        for (CityInfo info : mCityinfos) {
            cityname.add(info.getName());
        }
        return cityname;
    }

    private ArrayList<String> getareaName() {
        areaName.clear();
        if (mAreaInfos == null || mAreaInfos.size() == 0)
            return areaName;
        for (AreaInfo info : mAreaInfos) {
            areaName.add(info.getName());
        }
        return areaName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_com_citydismiss:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.popup_com_cityque:
                LogUtil.getLogutil().i("走了没");
                // Example: if only the area wheel was scrolled, to position 3, the province and
                // city fall back to index 0, the pair the constructor loaded areas for, and the
                // area is entry 3.
                if (mProvinceinfo == null) {
                    mProvinceinfo = mProvinceinfos.get(0);
                }
                if (mCityinfo == null) {
                    mCityinfo = mCityinfos.get(0);
                }
                if (mAreaInfo == null) {
                    mAreaInfo = mAreaInfos.get(0);
                }

                if (listener != null) {
                    // Passes the chosen objects themselves, not a joined name string as the car
                    // popup does.
                    listener.onCitySelect(mProvinceinfo, mCityinfo, mAreaInfo);
                }
                // The popup closes only after the listener has run.
                if (isShowing()) {
                    dismiss();
                }
                break;
        }

    }

}
