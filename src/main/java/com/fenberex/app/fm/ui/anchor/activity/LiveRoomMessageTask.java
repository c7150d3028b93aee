/*
 * Timer task that plays an incoming voice message when it comes from the anchor currently shown in
 * the live room.
 */
package com.fenberex.app.fm.ui.anchor.activity;

import com.fenberex.app.fm.utils.tools.StorageUtil;

import java.io.File;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

class LiveRoomMessageTask extends TimerTask {
    final LiveRoomActivity.MessageReceiver receiver;
    final String targetId;
    final JSONObject message;

    LiveRoomMessageTask(LiveRoomActivity.MessageReceiver receiver, String targetId, JSONObject message) {
        this.receiver = receiver;
        this.targetId = targetId;
        this.message = message;
    }

    @Override
    public void run() {
        // Messages for other accounts are ignored. anchorAccountID must be non-null, or equals
        // throws.
        if (receiver.owner.anchorAccountID.equals(targetId)) {
            String voiceURL = null;
            // If "content" is missing, the JSONException is logged and a null URL is passed on to
            // playRemoteVoice.
            try {
                voiceURL = message.getString("content");
                message.getString("time");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String foldPath = StorageUtil.ensureDataDir();
            // The file is named after the sender: targetId 42 gives 42.amr in the data directory,
            // so each new message from that anchor reuses the same file.
            String fileName = targetId + ".amr";
            String filePath = foldPath + File.separatorChar + fileName;

            receiver.owner.playRemoteVoice(voiceURL, filePath);
        }
    }
}
