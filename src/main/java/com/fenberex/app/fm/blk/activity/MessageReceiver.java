/*
 * Handles push broadcasts for the home screen. It looks only at intents with the received-message
 * action, and it acts only on messages whose app field is RRB. Types 3 and 9 set the static
 * HomeActivity.messageType to 1 or 2, switch the message list to that tab and show the unread
 * mark. Type 7 writes a gift line into the scrolling bulletin and restarts it. It works on the
 * activity's views directly, through the activity reference given to its constructor.
 */
package com.fenberex.app.fm.blk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenberex.app.fm.application.JPushReceiver;
import com.fenberex.app.fm.blk.fragment.MessageListFragment;

import library.util.ActivityChecker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息接收者
 */
public class MessageReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    public MessageReceiver(HomeActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if(JPushReceiver.MESSAGE_RECEIVED_ACTION.equals(intent.getAction())){
                // The message extra is a JSON payload. If the app or type key is missing,
                // JSONException is thrown; it is caught at the end, which only prints the stack
                // trace and ends the handling.
                String message = intent.getStringExtra("message");
                Log.i("123", "Jpush-----------" + message);
                String app = new JSONObject(message).getString("app");
                // type is read only after the app check, so messages for other apps never reach
                // the type switch.
                if(app.equals("RRB")){
                    String type = new JSONObject(message).getString("type");
                    if(type.equals("3")) {
                        String extras = intent.getStringExtra("extras");
                        StringBuilder showMsg = new StringBuilder();
                        showMsg.append("message : " + message + "\n");
                        if (!ActivityChecker.isEmpty(extras)) {
                            showMsg.append("extras : " + extras + "\n");
                        }
                        // messageType is set before selectTab is called with the same value, so
                        // the static field and the visible tab agree.
                        HomeActivity.messageType = 1;
                        MessageListFragment.selectTab(HomeActivity.messageType);
                            activity.messageMarkImage.setVisibility(View.VISIBLE);
                    } else if (type.equals("7")) {
                        // Both names are required keys. If either is missing, the exception is
                        // thrown before setText, and the bulletin keeps its old text and does not
                        // scroll.
                        String listenerName = new JSONObject(message).getString("listenerName");
                        String programName = new JSONObject(message).getString("name");
                        if(!listenerName.equals(null)&&!programName.equals(null)){
                            // For example, listenerName A and name B show as A送你B.
                            activity.bulletinText.setText(listenerName+"送你"+programName);
                        }
                        activity.bulletinText.startScroll();
                        activity.bulletinText.init(activity.getWindowManager());
                    }else if (type.equals("9")) {
                        // Type 9 follows the same steps as type 3 but selects tab 2. Any other
                        // type is ignored without an error.
                        HomeActivity.messageType = 2;
                        MessageListFragment.selectTab(HomeActivity.messageType);
                        activity.messageMarkImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
