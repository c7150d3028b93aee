/*
 * Holds one listener account id and a comma-separated string of anchor account ids.
 */
package com.fenberex.app.fm.bean.fm.anchor.add;

public class AddInfo {
    /** 听众的账号id */
    private String listenerAccountID;
    /** 主播的账号id，多个用逗号隔离开来 */
    private String anchorAccountIDs;
}
