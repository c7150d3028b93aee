/*
 * Wheel listener for the province wheel of RegionSelectPopup that cascades a newly picked province
 * down both lower wheels.
 */
package com.fenberex.app.fm.utils.tools.picker;

import com.fenberex.app.fm.utils.tools.wheelview.WheelItemListener;

class ProvinceSelectListener implements WheelItemListener {
    final RegionSelectPopup popup;

    ProvinceSelectListener(RegionSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(int id, String serialno) {
        // For a non-empty item string, it loads the province's cities and resets the city wheel to
        // 0, then loads the first city's areas and resets that wheel too. Because index 0 is read,
        // the province needs at least one city.
        if (!serialno.equals("") && serialno != null) {
            this.popup.selectedProvince = this.popup.provinces.get(id);
            this.popup.cities = this.popup.dataSource.getCities(this.popup.selectedProvince.getProvinId());
            this.popup.cityWheel.setData(this.popup.buildCityNames());
            this.popup.cityWheel.setDefault(0);
            this.popup.areas = this.popup.dataSource.getAreas(this.popup.cities.get(0).getCityId());
            this.popup.areaWheel.setData(this.popup.buildAreaNames());
            this.popup.areaWheel.setDefault(0);
        }
    }

    @Override
    public void onItemScrolled(int id, String scrolledItem) {
    }
}
