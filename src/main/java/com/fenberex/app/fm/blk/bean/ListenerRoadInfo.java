/*
 * Holds one listener on a road: their nickname and a speed value, both as strings.
 */
package com.fenberex.app.fm.blk.bean;

public class ListenerRoadInfo {
    private String listenerNickName;
    private String speed;

    public String getListenerNickName() {
        return this.listenerNickName;
    }

    public String getSpeed() {
        return this.speed;
    }

    public void setListenerNickName(String listenerNickName) {
        this.listenerNickName = listenerNickName;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
