/*
 * Accepts file names ending in .jpg, .png or .jpeg, ignoring case.
 */
package com.fenberex.app.fm.ui.fm.activity;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

class ImageFileFilter implements FilenameFilter {
    final Object clickListener;

    ImageFileFilter(Object clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean accept(File dir, String filename) {
        //过滤图片类型
        String name = filename.toLowerCase(Locale.ROOT);
        // Lower-casing with Locale.ROOT first means a name such as "IMG_01.JPG" still matches
        // ".jpg", and no locale-specific case rules apply.
        return name.endsWith(".jpg") ||
                name.endsWith(".png")
                || name.endsWith(".jpeg");
    }
}
