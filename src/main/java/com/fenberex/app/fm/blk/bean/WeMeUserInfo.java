/*
 * Holds one entry made of a file ID and file URL together with a nickname, a road name and a
 * speed, all kept as Strings behind plain getters and setters.
 */
package com.fenberex.app.fm.blk.bean;

public class WeMeUserInfo {
    
    /**文件ID*/
    private String fileID;
    /**文件地址*/
    private String fileURL;
    /**昵称*/
    private String nickname;
    /**路名*/
    private String roadName;
    /**速度*/
    private String speed;
    
    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Speed is text, so this class enforces no unit or numeric range; parse it before comparing
     * values.
     */
    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

}
