/*
 * Describes one photo mapped to the PhotoInfo table. albumID links it to its album, and detailID
 * and photoImg are the other named columns.
 */
package com.fenberex.app.fm.blk.bean;

import library.db.annotation.Column;
import library.db.annotation.Table;

@Table(name = "PhotoInfo")
public class PhotoInfo {
    @Column(name = "albumID")
    private String albumID;
    @Column(name = "detailID")
    private String detailID;
    private int id = 1;
    @Column(name = "photoImg")
    private String photoImg;

    public String getAlbumID() {
        return this.albumID;
    }

    public String getDetailID() {
        return this.detailID;
    }

    public int getId() {
        return this.id;
    }

    public String getPhotoImg() {
        return this.photoImg;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public void setDetailID(String detailID) {
        this.detailID = detailID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }
}
