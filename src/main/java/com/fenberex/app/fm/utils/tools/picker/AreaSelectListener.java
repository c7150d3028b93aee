/*
 * Wheel listener for the area wheel of RegionSelectPopup. On a selection it stores the area at the
 * wheel's index as the popup's chosen area; scrolling does nothing.
 */
package com.fenberex.app.fm.utils.tools.picker;

import com.fenberex.app.fm.utils.tools.wheelview.WheelItemListener;

class AreaSelectListener implements WheelItemListener {
    final RegionSelectPopup popup;

    AreaSelectListener(RegionSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(int id, String serialno) {
        this.popup.selectedArea = this.popup.areas.get(id);
    }

    @Override
    public void onItemScrolled(int id, String scrolledItem) {
    }
}
