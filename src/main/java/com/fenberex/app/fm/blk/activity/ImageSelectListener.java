/*
 * Toggles an image in the selection: a tapped path that is already selected is removed, a new one
 * is added while fewer than five are selected, and a sixth gets a toast instead. The title count
 * and the grid refresh after every tap.
 */
package com.fenberex.app.fm.blk.activity;

import android.view.View;
import android.widget.TextView;

import com.fenberex.app.fm.R;
import com.fenberex.app.fm.blk.adapter.ImageClickCallback;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class ImageSelectListener implements ImageClickCallback
{
    final AlbumItemActivity activity;

    ImageSelectListener(AlbumItemActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView)
    {
        TextView pathView = (TextView)itemView.findViewById(R.id.image_item_path);

        if (this.activity.selectedPaths.contains(pathView.getText().toString()))
            this.activity.selectedPaths.remove(pathView.getText().toString());
        else if (this.activity.selectedPaths.size() < 5)
            this.activity.selectedPaths.add(pathView.getText().toString());
        else
            ToastUtil.showToast("最多选择5张图片");

        // Example: with 5 selected, tapping an unselected image leaves the count in the title at
        // 5.
        this.activity.titleText.setText("已选择" + this.activity.selectedPaths.size() + "张照片");
        this.activity.imageAdapter.notifyDataSetChanged();
    }
}
