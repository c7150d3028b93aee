/*
 * Holds one audio message: the audio file, ID and status, its creation time, the sender's head
 * picture and nickname, and a type. All values are strings. It is Serializable so it can be passed
 * or stored as a whole.
 */
package com.fenberex.app.fm.blk.bean;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 8805852941639559689L;
    private String audioFile;
    private String audioID;
    private String audioStatus;
    /**
     * createTime is a string as received and is never parsed as a date here.
     */
    private String createTime;
    private String headPic;
    private String senderNickName;
    private String type;

    public String getAudioFile() {
        return this.audioFile;
    }

    public String getAudioID() {
        return this.audioID;
    }

    public String getAudioStatus() {
        return this.audioStatus;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getHeadPic() {
        return this.headPic;
    }

    public String getSenderNickName() {
        return this.senderNickName;
    }

    public String getType() {
        return this.type;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public void setAudioID(String audioID) {
        this.audioID = audioID;
    }

    public void setAudioStatus(String audioStatus) {
        this.audioStatus = audioStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
