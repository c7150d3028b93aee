/*
 * Describes one image of the local photo album by its id and file path, both strings. Being
 * Serializable, it can be put into an Intent or Bundle extra, and its two String fields serialize
 * with it.
 */
package com.fenberex.app.fm.blk.bean;

import java.io.Serializable;

/**
 * 本地相册中的一张图片
 */
public class PhotoUpImageItem implements Serializable {
    private String imageId;
    private String imagePath;

    public String getImageId() {
        return this.imageId;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
