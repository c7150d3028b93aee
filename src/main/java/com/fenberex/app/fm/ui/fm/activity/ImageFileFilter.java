package com.fenberex.app.fm.ui.fm.activity;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter {
    final Object clickListener;

    ImageFileFilter(Object clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean accept(File dir, String filename) {
        //过滤图片类型
        return filename.endsWith(".jpg") ||
                filename.endsWith(".png")
                || filename.endsWith(".jpeg");
    }
}
