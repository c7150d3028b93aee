package com.fenberex.app.fm.blk.bean;

/**
 * Holds one audio message as requested: the audio file, ID and status, creation time, head
 * picture, type, and the audio sender's nickname, all as strings. It mirrors MessageInfo, but
 * names the sender field audioNickName and is not Serializable.
 */
public class RequestMessageInfo {
    private String audioFile;
    private String audioID;
    private String audioNickName;
    private String audioStatus;
    /**
     * createTime is a string as received and is never parsed as a date here.
     */
    private String createTime;
    private String headPic;
    private String type;

    public String getAudioFile() {
        return this.audioFile;
    }

    public String getAudioID() {
        return this.audioID;
    }

    public String getAudioNickName() {
        return this.audioNickName;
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

    public String getType() {
        return this.type;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public void setAudioID(String audioID) {
        this.audioID = audioID;
    }

    public void setAudioNickName(String audioNickName) {
        this.audioNickName = audioNickName;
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

    public void setType(String type) {
        this.type = type;
    }
}
