/*
 * Listener for profile edits, reporting the picked car with its index and the parsed result of a
 * successful update.
 */
package com.fenberex.app.fm.features.update.biz;

import com.fenberex.app.fm.bean.update.Updateinfo;
import com.fenberex.app.fm.features.IBaseListener;

public interface OnUpdateListener extends IBaseListener {
    void selectCity(String carNumber, int index);

    void updateSuccess(Updateinfo mUpdateinfo);
}
