/*
 * Wheel listener for the series wheel of CarSelectPopup. On a pick with a non-empty item string,
 * it stores the series at that index and logs it, then loads that series' models from the data
 * source and resets the model wheel to position 0, leaving the brand wheel untouched.
 */
package com.fenberex.app.fm.utils.tools.picker;

import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.tools.wheelview.WheelItemListener;

class SeriesSelectListener implements WheelItemListener {
    final CarSelectPopup popup;

    SeriesSelectListener(CarSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(int id, String serialno) {
        if (!serialno.equals("") && serialno != null) {
            Logger.getInstance().info("系列id====" + id);
            this.popup.selectedSeries = this.popup.series.get(id);
            Logger.getInstance().info(this.popup.selectedSeries.getSeriesID() + "--getModel");
            this.popup.models = this.popup.dataSource.getModels(this.popup.selectedSeries.getSeriesID());
            this.popup.modelWheel.setData(this.popup.buildModelNames());
            this.popup.modelWheel.setDefault(0);
        }
    }

    @Override
    public void onItemScrolled(int id, String scrolledItem) {
    }
}
