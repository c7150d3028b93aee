/*
 * Wheel listener for the model wheel of CarSelectPopup. It logs the index and stores the model at
 * that index as the chosen model; unlike the other listeners, it does not check the item string.
 */
package com.fenberex.app.fm.utils.tools.picker;

import com.fenberex.app.fm.utils.apputil.Logger;
import com.fenberex.app.fm.utils.tools.wheelview.WheelItemListener;

class ModelSelectListener implements WheelItemListener {
    final CarSelectPopup popup;

    ModelSelectListener(CarSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(int id, String serialno) {
        Logger.getInstance().info("型号id====" + id);
        this.popup.selectedModel = this.popup.models.get(id);
    }

    @Override
    public void onItemScrolled(int id, String scrolledItem) {
    }
}
