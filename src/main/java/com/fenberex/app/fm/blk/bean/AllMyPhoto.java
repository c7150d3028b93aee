/*
 * Describes one photo album mapped to the AllMyPhoto table. albumID, albumName, description and
 * photoNum are declared as columns, while albumList and id carry no @Column. Photos in albumList
 * link back to an album through their own albumID.
 */
package com.fenberex.app.fm.blk.bean;

import java.util.List;

import library.db.annotation.Column;
import library.db.annotation.Table;

@Table(name = "AllMyPhoto")
public class AllMyPhoto {
    @Column(name = "albumID")
    private String albumID;
    private List<PhotoInfo> albumList;
    @Column(name = "albumName")
    private String albumName;
    @Column(name = "description")
    private String description;
    private int id = 1;
    /**
     * The photo count is kept as a string, as it arrives, and is not parsed.
     */
    @Column(name = "photoNum")
    private String photoNum;

    public String getAlbumID() {
        return this.albumID;
    }

    public List<PhotoInfo> getAlbumList() {
        return this.albumList;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public String getDescription() {
        return this.description;
    }

    public int getId() {
        return this.id;
    }

    public String getPhotoNum() {
        return this.photoNum;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public void setAlbumList(List<PhotoInfo> albumList) {
        this.albumList = albumList;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoNum(String photoNum) {
        this.photoNum = photoNum;
    }
}
