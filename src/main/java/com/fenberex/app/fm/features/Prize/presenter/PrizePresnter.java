/*
 * Presenter that sends a prize for the order ID read from its view. It creates a PrizeBiz that
 * reports back to it, and the inherited callbacks then route the outcome through Event to the same
 * view.
 */
package com.fenberex.app.fm.features.Prize.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.Prize.biz.IPrizeBiz;
import com.fenberex.app.fm.features.Prize.biz.PrizeBiz;
import com.fenberex.app.fm.features.Prize.view.IPrizeView;

/**
 * @Description: 奖品处理类
 */
public class PrizePresnter extends BasePresenter {

    private IPrizeView iSendSuccessView;
    private IPrizeBiz sendSuccessBiz;


    public PrizePresnter(
    		IPrizeView iSendSuccessView) {
        super(iSendSuccessView);
        this.iSendSuccessView = iSendSuccessView;
        sendSuccessBiz = new PrizeBiz(this);
    }

    /** 赠送奖品  */
    public void sendPrize() {
    	sendSuccessBiz.sendPrize(iSendSuccessView.getOrderID());
    }

}
