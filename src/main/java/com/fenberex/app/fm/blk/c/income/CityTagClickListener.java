/*
 * Toggles a tag in the fragment's selected labels when a row of the tag popup is tapped, keeping
 * one to three tags. It then writes the selection into the label view and refreshes the list.
 */
package com.fenberex.app.fm.blk.c.income;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

/**
 * 标签列表Item的点击事件
 */
class CityTagClickListener
        implements AdapterView.OnItemClickListener {
    final PersonalInfoFragment fragment;
    final List<String> tags;

    CityTagClickListener(PersonalInfoFragment personalInfoFragment, List<String> tagList) {
        fragment = personalInfoFragment;
        tags = tagList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.labelsEnabled = false;
        if (ActivityChecker.isEmpty(fragment.selectedLabels)) {
            fragment.selectedLabels.add(tags.get(position));
        } else if (fragment.selectedLabels.contains(tags.get(position))) {
            // Removing the last selected tag is refused, so a non-empty selection never drops to
            // zero.
            if (fragment.selectedLabels.size() <= 1) {
                ToastUtil.showToast("亲爱哒，必须选择一个标签哦");
            } else {
                fragment.selectedLabels.remove(tags.get(position));
            }
        } else if (fragment.selectedLabels.size() < 3) {
            fragment.selectedLabels.add(tags.get(position));
        } else {
            // A fourth tag is not added; the popup closes instead.
            fragment.labelPopup.dismiss();
            ToastUtil.showToast("亲爱哒，只能选择三个标签哦");
        }

        // List.toString gives "[a, b]"; cutting the first and last characters leaves "a, b".
        String labelText = fragment.selectedLabels.toString().substring(1, -1 + fragment.selectedLabels.toString().length());
        fragment.labelView.setText(labelText);
        fragment.labelAdapter.notifyDataSetChanged();
    }
}
