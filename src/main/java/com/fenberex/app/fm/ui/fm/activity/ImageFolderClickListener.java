/*
 * Switches the photo picker to the folder tapped in the folder list. It shows that folder's name,
 * lists its image files through ImageFileFilter, and marks it as the only selected folder. It then
 * refreshes both adapters and closes the folder popup.
 */
package com.fenberex.app.fm.ui.fm.activity;

import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.bean.fm.headpic.ImageFloder;

import java.io.File;
import java.util.Arrays;

/**
 * Item选项点击事件
 *
 */
class ImageFolderClickListener implements AdapterView.OnItemClickListener {
    final PhotoActivity activity;

    ImageFolderClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.folderNameText.setText(activity.folderList.get(position).getName());
        activity.currentDir = new File(activity.folderList.get(position).getDir());

        // imageNames holds bare file names, not paths, which is why the folder path is passed
        // alongside them to imageAdapter below.
        activity.imageNames = Arrays.asList(activity.currentDir.list(new ImageFileFilter(this)));

        //刷新数据
        for (int i = 0; i < activity.folderList.size(); i++)
            activity.folderList.get(i).setSelected(false);
        // Every folder was deselected just above, so after this line only the clicked one is
        // selected.
        activity.folderList.get(position).setSelected(true);
        activity.folderAdapter.setFolders(activity.folderList);

        activity.imageAdapter.updateData(activity.imageNames, activity.folderList.get(position).getDir());
        // The popup may not exist yet, so it is dismissed only when present.
        if (activity.folderPopup != null)
            activity.folderPopup.dismiss();

    }
}
