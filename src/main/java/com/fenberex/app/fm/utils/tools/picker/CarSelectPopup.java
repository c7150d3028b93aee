/*
 * Pop-up with three linked wheels for picking a car brand, series and model from CarDataSource.
 * The constructor fills each wheel starting from the first brand and its first series. The
 * package-private lists, selections and wheels are shared with the three select listeners, which
 * reload the wheels below the one that changed. On confirm, the chosen triple goes to the callback
 * as a colon-joined name string with the model's id, and the window closes.
 */
package com.fenberex.app.fm.utils.tools.picker;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.bean.fm.car.brand.BrandCarInfo;
import com.fenberex.app.fm.bean.fm.car.model.ModelCarInfo;
import com.fenberex.app.fm.bean.fm.car.series.SeriesCarInfo;
import com.fenberex.app.fm.utils.apputil.UiUtils;
import com.fenberex.app.fm.utils.tools.wheelview.CarDataSource;
import com.fenberex.app.fm.utils.tools.wheelview.WheelView;
import com.fenberex.app.fm.utils.tools.wheelview.listener.OnWheelSelectListener;

import java.util.ArrayList;
import java.util.Iterator;

/***
 * 车型选择弹出选择窗体和逻辑等
 * 
 */
public class CarSelectPopup extends PopupWindow implements android.view.View.OnClickListener {
    private WheelView brandWheel;
    WheelView seriesWheel;
    WheelView modelWheel;

    private TextView dismissButton;
    private TextView confirmButton;

    private ArrayList<String> brandNames;
    private ArrayList<String> seriesNames;
    private ArrayList<String> modelNames;
    /**
     * The listeners replace these lists as the wheels change, and each selected field holds an
     * element picked from them by wheel index. The selections stay null until a wheel reports a
     * pick or confirm fills them.
     */
    CarDataSource dataSource;
    ArrayList<BrandCarInfo> brands;
    ArrayList<SeriesCarInfo> series;
    ArrayList<ModelCarInfo> models;
    BrandCarInfo selectedBrand;
    SeriesCarInfo selectedSeries;
    ModelCarInfo selectedModel;

    private OnWheelSelectListener callback;

    /**
     * Width and height size the window. With a null callback, confirm only closes it.
     */
    public CarSelectPopup(int width, int height, OnWheelSelectListener callback) {
        this.callback = callback;
        View view = UiUtils.inflateView(R.layout.about_car_wheelview_layout);
        this.brandWheel = (WheelView) view.findViewById(R.id.carwheelview_com_brand);
        this.seriesWheel = (WheelView) view.findViewById(R.id.carwheelview_com_series);
        this.modelWheel = (WheelView) view.findViewById(R.id.carwheelview_com_model);
        this.dismissButton = (TextView) view.findViewById(R.id.popup_com_dismiss);
        this.confirmButton = (TextView) view.findViewById(R.id.popup_com_que);
        this.dismissButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.brandNames = new ArrayList();
        this.seriesNames = new ArrayList();
        this.modelNames = new ArrayList();
        this.dataSource = new CarDataSource();
        this.brands = this.dataSource.getBrands();
        this.brandWheel.setData(buildBrandNames());
        this.brandWheel.setDefault(0);
        // Reads index 0 of both brands and series, so the data source must return at least one
        // brand, and the first brand at least one series.
        this.series = this.dataSource.getSeries(this.brands.get(0).getBrandID());
        this.seriesWheel.setData(buildSeriesNames());
        this.seriesWheel.setDefault(0);
        this.models = this.dataSource.getModels(this.series.get(0).getSeriesID());
        this.modelWheel.setData(buildModelNames());
        this.modelWheel.setDefault(0);
        this.brandWheel.setOnSelectListener(new BrandSelectListener(this));
        this.seriesWheel.setOnSelectListener(new SeriesSelectListener(this));
        this.modelWheel.setOnSelectListener(new ModelSelectListener(this));
        setFocusable(true);
        setWidth(width);
        setHeight(height);
        // -1 is the colour int 0xFFFFFFFF, an opaque white background.
        setBackgroundDrawable(new ColorDrawable(-1));
        setContentView(view);
        setAnimationStyle(R.style.popupwindow);
    }

    /**
     * Each build method clears and refills one reused list from the matching current data list and
     * returns that same instance, so a later call overwrites what an earlier one returned.
     */
    private ArrayList<String> buildBrandNames() {
        this.brandNames.clear();
        Iterator iterator = this.brands.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return this.brandNames;
            }
            BrandCarInfo info = (BrandCarInfo) iterator.next();
            this.brandNames.add(info.getBrandName());
        }
    }

    final ArrayList<String> buildSeriesNames() {
        this.seriesNames.clear();
        Iterator iterator = this.series.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return this.seriesNames;
            }
            SeriesCarInfo info = (SeriesCarInfo) iterator.next();
            this.seriesNames.add(info.getSeriesName());
        }
    }

    final ArrayList<String> buildModelNames() {
        this.modelNames.clear();
        Iterator iterator = this.models.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return this.modelNames;
            }
            ModelCarInfo info = (ModelCarInfo) iterator.next();
            this.modelNames.add(info.getModelName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_com_dismiss:
                if (isShowing()) {
                    dismiss();
                    break;
                }
                break;
            case R.id.popup_com_que:
                // Any wheel never picked falls back to index 0 of the current list. With brand A,
                // series B and model C, the callback gets "A:B:C" plus the model id of C.
                if (this.selectedBrand == null) {
                    this.selectedBrand = this.brands.get(0);
                }
                if (this.selectedSeries == null) {
                    this.selectedSeries = this.series.get(0);
                }
                if (this.selectedModel == null) {
                    this.selectedModel = this.models.get(0);
                }
                if (this.callback != null) {
                    this.callback.onSelect(this.selectedBrand.getBrandName() + ":" + this.selectedSeries.getSeriesName() + ":"
                            + this.selectedModel.getModelName(), this.selectedModel.getModelID());
                }
                // The window is closed only while showing, after the callback has run.
                if (!isShowing()) {
                    return;
                }
                dismiss();
                break;
            default:
                return;
        }
    }

}
