/*
 * Shows a popup with three linked wheels for picking a car brand, series and model from
 * CarDataUtils data. The constructor fills each wheel from the first entry of the wheel above it.
 * When a wheel finishes scrolling, its listener records that choice, clears the choices below it
 * and reloads the lower wheels at position 0. The confirm button fills any unset choice from index
 * 0 of the current list, reports "brand:series:model" and the model ID to the listener, then
 * dismisses; the cancel button only dismisses.
 */
package com.fenberex.app.fm.utils.tools.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.car.brand.BrandCarInfo;
import com.fenberex.app.fm.bean.fm.car.model.ModelCarInfo;
import com.fenberex.app.fm.bean.fm.car.series.SeriesCarInfo;
import com.fenberex.app.fm.utils.apputil.FMUtils;
import com.fenberex.app.fm.utils.apputil.LogUtil;
import com.fenberex.app.fm.utils.tools.wheelview.CarDataUtils;
import com.fenberex.app.fm.utils.tools.wheelview.WheelView;
import com.fenberex.app.fm.utils.tools.wheelview.selectimpl.onSelectListener;

import java.util.ArrayList;

public class CarPopupwindow extends PopupWindow implements View.OnClickListener {
    private WheelView brandView;
    private WheelView seriesView;
    private WheelView modelView;
    private onSelectListener listener;

    /**
     * Name buffers reused on every reload: each getter clears and refills its list and passes that
     * same list to setData.
     */
    private ArrayList<String> brandName;
    private ArrayList<String> seriesname;
    private ArrayList<String> modelNmae;

    /**
     * Data behind the wheels; the names are built in the same order, so a wheel position is also
     * an index into these lists.
     */
    private ArrayList<BrandCarInfo> mBrandCarInfos;
    private ArrayList<SeriesCarInfo> mSeriesCarInfos;
    private ArrayList<ModelCarInfo> modelCarInfos;

    /**
     * These stay null until the matching wheel finishes a scroll, and are cleared again when a wheel
     * above it finishes one; confirm then uses index 0 of the current list.
     */
    private BrandCarInfo mBrandCarInfo;
    private SeriesCarInfo mSeriesCarInfo;
    private ModelCarInfo modelCarInfo;

    private TextView disTv;
    private TextView afficeTv;
    private CarDataUtils mCarDataUtils;


    /**
     * width and heigh set the popup size; listener may be null, and then confirm only dismisses.
     */
    public CarPopupwindow(int width, int heigh, onSelectListener listener) {
        this.listener = listener;
        View mView = FMUtils.inflate(R.layout.about_car_wheelview_layout);
        brandView = (WheelView) mView.findViewById(R.id.carwheelview_com_brand);
        seriesView = (WheelView) mView.findViewById(R.id.carwheelview_com_series);
        modelView = (WheelView) mView.findViewById(R.id.carwheelview_com_model);
        disTv = (TextView) mView.findViewById(R.id.popup_com_dismiss);
        afficeTv = (TextView) mView.findViewById(R.id.popup_com_que);
        disTv.setOnClickListener(this);
        afficeTv.setOnClickListener(this);
        brandName = new ArrayList<>();
        seriesname = new ArrayList<>();
        modelNmae = new ArrayList<>();
        mCarDataUtils = new CarDataUtils();

        // Needs at least one brand, and at least one series under the first brand, since get(0) on
        // an empty ArrayList throws IndexOutOfBoundsException.
        mBrandCarInfos = mCarDataUtils.getAllBrandCarinfo();
        brandView.setData(getBrandName());
        brandView.setDefault(0);

        mSeriesCarInfos = mCarDataUtils.getAllSeriesinfoByBrandid(mBrandCarInfos.get(0).getBrandID());
        seriesView.setData(getSeriesName());
        seriesView.setDefault(0);

        modelCarInfos = mCarDataUtils.getAllModelinfoBySeriesId(mSeriesCarInfos.get(0).getSeriesID());
        modelView.setData(getModelNmae());
        modelView.setDefault(0);


        brandView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A scroll that ends on empty text is ignored.
                if (text.equals("") || text == null)
                    return;
                LogUtil.getLogutil().i("品牌id====" + id);
                // id is the wheel position, which matches the index in mBrandCarInfos.
                mBrandCarInfo = mBrandCarInfos.get(id);
                // Lower choices are cleared so that confirm falls back to index 0 of the newly
                // loaded lists, the same positions the lower wheels are reset to.
                mSeriesCarInfo = null;
                modelCarInfo = null;
                mSeriesCarInfos = mCarDataUtils.getAllSeriesinfoByBrandid(mBrandCarInfo.getBrandID());
                seriesView.setData(getSeriesName());
                seriesView.setDefault(0);

                // Models come from the first series of the new brand, matching the series wheel
                // reset to 0.
                modelCarInfos = mCarDataUtils.getAllModelinfoBySeriesId(mSeriesCarInfos.get(0).getSeriesID());
                modelView.setData(getModelNmae());
                modelView.setDefault(0);

            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        seriesView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null)
                    return;
                LogUtil.getLogutil().i("系列id====" + id);
                // id indexes the series list that is current for the chosen brand, so the model
                // wheel is rebuilt for exactly that series.
                mSeriesCarInfo = mSeriesCarInfos.get(id);
                modelCarInfo = null;
                LogUtil.getLogutil().i(mSeriesCarInfo.getSeriesID() + "--getModel");
                modelCarInfos = mCarDataUtils.getAllModelinfoBySeriesId(mSeriesCarInfo.getSeriesID());
                modelView.setData(getModelNmae());
                modelView.setDefault(0);

            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        modelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                LogUtil.getLogutil().i("型号id====" + id);
                // This wheel has no empty-text check; the id indexes modelCarInfos directly.
                modelCarInfo = modelCarInfos.get(id);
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
     * Each of these three getters rebuilds its name buffer from the matching data list, keeping
     * names and data in the same order.
     */
    private ArrayList<String> getBrandName() {
        brandName.clear();
        for (BrandCarInfo carInfo : mBrandCarInfos) {
            brandName.add(carInfo.getBrandName());
        }
        return brandName;
    }

    private ArrayList<String> getSeriesName() {
        seriesname.clear();
        for (SeriesCarInfo info : mSeriesCarInfos) {
            seriesname.add(info.getSeriesName());
        }
        return seriesname;
    }

    private ArrayList<String> getModelNmae() {
        modelNmae.clear();
        for (ModelCarInfo modelCarInfo : modelCarInfos) {
            modelNmae.add(modelCarInfo.getModelName());
        }
        return modelNmae;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_com_dismiss:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.popup_com_que:
                // 未滑动时使用各滚轮默认显示的第一项
                if (mBrandCarInfo == null) {
                    mBrandCarInfo = mBrandCarInfos.get(0);
                }
                if (mSeriesCarInfo == null) {
                    mSeriesCarInfo = mSeriesCarInfos.get(0);
                }
                if (modelCarInfo == null) {
                    modelCarInfo = modelCarInfos.get(0);
                }

                if (listener != null) {
                    // Reports for example "A:B:C" for brand A, series B and model C, together with
                    // the chosen model's ID.
                    listener.onSelect(mBrandCarInfo.getBrandName() + ":" + mSeriesCarInfo.getSeriesName() + ":" + modelCarInfo.getModelName()
                            , modelCarInfo.getModelID());
                }
                // The popup closes only after the listener has run.
                if (isShowing()) {
                    dismiss();
                }
                break;
        }

    }


}
