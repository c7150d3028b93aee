/*
 * Stages the tapped box's price and id on the activity, then asks the user to confirm spending
 * that many coins.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import android.view.View;
import android.widget.AdapterView;

class AnchorBoxItemClickListener implements AdapterView.OnItemClickListener {
    final AnchorDetialActivity activity;

    AnchorBoxItemClickListener(AnchorDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.boxPrice = activity.boxList.get(position).getBoxDenseNum();
        // parseInt throws on a non-numeric box id, before the dialog appears.
        activity.boxID = Integer.parseInt(activity.boxList.get(position).getBoxId());

        activity.showConfirmDialog("爷，这次开箱会烧掉" + activity.boxList.get(position).getBoxDenseNum() + "个金币哦，确定烧吗");
    }
}
