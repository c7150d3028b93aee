package com.fenberex.app.fm.blk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Groups images under a bucket name, with public fields as well as accessors.
 */
public class PhotoUpImageBucket implements Serializable {
    /**
     * count starts at 0 and changes only through setCount or direct assignment. Nothing here keeps
     * it equal to imageList's size.
     */
    public int count = 0;
    public String bucketName;
    public List<PhotoUpImageItem> imageList;

    public int getCount() {
        return this.count;
    }

    public String getBucketName() {
        return this.bucketName;
    }

    public List<PhotoUpImageItem> getImageList() {
        return this.imageList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setImageList(List<PhotoUpImageItem> imageList) {
        this.imageList = imageList;
    }
}
