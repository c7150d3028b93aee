/*
 * Wheel listener for the city wheel of RegionSelectPopup. On a pick with a non-empty item string,
 * it stores the city at that index, loads that city's areas from the data source and resets the
 * area wheel to position 0.
 */
package com.fenberex.app.fm.utils.tools.picker;

import com.fenberex.app.fm.utils.tools.wheelview.WheelItemListener;

class CitySelectListener implements WheelItemListener {
    final RegionSelectPopup popup;

    CitySelectListener(RegionSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(int id, String serialno) {
        if (!serialno.equals("") && serialno != null) {
            this.popup.selectedCity = this.popup.cities.get(id);
            this.popup.areas = this.popup.dataSource.getAreas(this.popup.selectedCity.getCityId());
            this.popup.areaWheel.setData(this.popup.buildAreaNames());
            this.popup.areaWheel.setDefault(0);
        }
    }

    @Override
    public void onItemScrolled(int id, String scrolledItem) {
    }
}
