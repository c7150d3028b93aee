/*
 * Confirm handler of the clear-cache dialog: it empties the application's cache, deletes the files
 * under the StoragePaths cache folder, resets the shown size and closes the dialog.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;

import com.fenberex.app.fm.blk.data.CacheUtils;
import com.fenberex.app.fm.blk.data.StoragePaths;

class ClearCacheClickListener implements View.OnClickListener {
    final SettingFragment outerFragment;

    ClearCacheClickListener(SettingFragment settingFragment) {
        this.outerFragment = settingFragment;
    }

    @Override
    public void onClick(View v) {
        CacheUtils.clearAppCache(outerFragment.getActivity().getApplication());
        CacheUtils.deleteFolderFile(StoragePaths.getCacheDirPath(), true);
        // The exact text "0.00M" matters, because SettingClickListener compares against it to
        // decide whether there is anything left to clear.
        outerFragment.cacheText.setText("0.00M");
        outerFragment.dialog.dismiss();
    }
}
