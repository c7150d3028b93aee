/*
 * Wheel listener for the brand wheel of CarSelectPopup that refills the series and model wheels
 * whenever a brand is picked.
 */
package com.fenberex.app.fm.utils.tools.picker;

import com.fenberex.app.fm.utils.apputil.Logger;
import java.util.ArrayList;
import com.fenberex.app.fm.utils.tools.wheelview.WheelItemListener;

class BrandSelectListener implements WheelItemListener {
    final CarSelectPopup popup;

    BrandSelectListener(CarSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(int id, String serialno) {
        // Acts only for a non-empty item string. The id indexes the popup's brand list, and the
        // series wheel is reset to position 0 with the new brand's series.
        if (!serialno.equals("") && serialno != null) {
            Logger.getInstance().info("品牌id====" + id);
            this.popup.selectedBrand = this.popup.brands.get(id);
            this.popup.series = this.popup.dataSource.getSeries(this.popup.selectedBrand.getBrandID());
            this.popup.seriesWheel.setData(this.popup.buildSeriesNames());
            this.popup.seriesWheel.setDefault(0);
            // Models are reloaded when the new brand has at least one series, otherwise cleared.
            if (this.popup.series.size() > 0) {
                this.popup.models = this.popup.dataSource.getModels(this.popup.series.get(0).getSeriesID());
            } else {
                this.popup.models = new ArrayList<>();
            }
            // The model wheel is rebuilt from whichever list was just loaded, an empty one
            // included, and set to position 0.
            this.popup.modelWheel.setData(this.popup.buildModelNames());
            this.popup.modelWheel.setDefault(0);
        }
    }

    @Override
    public void onItemScrolled(int id, String scrolledItem) {
    }
}
