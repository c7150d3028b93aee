/*
 * Passes the anchor ID, listener ID and attention flag from the view to AddBiz. AddBiz shows the
 * outcome itself as a toast, so this presenter defines no result callbacks of its own.
 */
package com.fenberex.app.fm.features.anchor.add.attention.presenter;

import com.fenberex.app.fm.features.BasePresenter;
import com.fenberex.app.fm.features.anchor.add.attention.biz.AddBiz;
import com.fenberex.app.fm.features.anchor.add.attention.biz.IAddBiz;
import com.fenberex.app.fm.features.anchor.add.attention.view.IAddView;

public class AddPresenter extends BasePresenter {
    private IAddView addView;
    private IAddBiz addBiz;
    public AddPresenter(IAddView view) {
        super(view);
        this.addView = view ;
        addBiz = new AddBiz(this);
    }


    public void addAnchor(){
        addBiz.addAnchor(addView.getAnchorAccountID(),addView.getListenerAccountID(),addView.getIsAttention());
    }

}
