/*
 * Tag chooser click handler that keeps FillInfoActivity.tagList between one and three entries. An
 * empty list takes the tapped tag, a selected tag is removed unless it is the last one, and a new
 * tag is added while there are fewer than three; a fourth closes the popup with a toast. The label
 * text and adapter refresh after every tap.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;
import android.widget.AdapterView;

import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

import java.util.List;

class TagItemClickListener
    implements AdapterView.OnItemClickListener
{
    final FillInfoActivity activity;
    final List<String> items;

    TagItemClickListener(FillInfoActivity activity, List<String> items)
    {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (ActivityChecker.isEmpty(this.activity.tagList))
        {
            this.activity.tagList.add(this.items.get(position));
        }
        else if (this.activity.tagList.contains(this.items.get(position)))
        {
            if (this.activity.tagList.size() <= 1)
                ToastUtil.showToast("亲爱哒，必须选择一个标签哦");
            else
                this.activity.tagList.remove(this.items.get(position));
        }
        else if (this.activity.tagList.size() < 3)
        {
            this.activity.tagList.add(this.items.get(position));
        }
        else
        {
            this.activity.tagPopup.dismiss();
            ToastUtil.showToast("亲爱哒，只能选择三个标签哦");
        }

        // Strip the brackets from the list's string form
        String tagsText = this.activity.tagList.toString().substring(1, -1 + this.activity.tagList.toString().length());
        // Example: a list printing as [a, b] becomes a, b. The list is never empty here, since an
        // empty list gains the tapped tag first.
        this.activity.tagText.setText(tagsText);
        this.activity.tagText.setTextSize(15.0F);
        this.activity.tagAdapter.notifyDataSetChanged();
    }
}
