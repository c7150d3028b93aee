/*
 * Declares what a gift-giving screen supplies to its presenter, namely the present ID and two
 * account IDs, and the success callback it receives.
 */
package com.fenberex.app.fm.features.present.give.view;

import com.fenberex.app.fm.features.IBaseView;

/**
 * 赠送礼物
 */
public interface IGivePresentView extends IBaseView {

    int getPresentID();

    String getAnchorAccountID();

    String getListenerAccountID();

    void givePresentSuccess(String msg);
}
