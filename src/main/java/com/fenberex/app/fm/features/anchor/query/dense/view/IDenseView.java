/*
 * View side of the dense lookup: it supplies the listener account ID and receives the dense
 * string.
 */
package com.fenberex.app.fm.features.anchor.query.dense.view;

import com.fenberex.app.fm.features.IBaseView;

public interface IDenseView extends IBaseView {

    String getListenerAccountID();

    void queryDenseSuccess(String dense);

}
