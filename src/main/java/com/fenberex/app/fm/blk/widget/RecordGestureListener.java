/*
 * Turns vertical flings into discarding a voice recording through a Delete callback: a fling of
 * more than 100 px up or down stops recording and then deletes it with true, while shorter flings
 * fall back to the default handler.
 */
package com.fenberex.app.fm.blk.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class RecordGestureListener extends GestureDetector.SimpleOnGestureListener {

    private Context mContext;
    private Delete delete;

    public RecordGestureListener(Context context,Delete delete) {
        mContext = context;
        this.delete = delete;
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;


            // Despite the names, these hold raw Y coordinates, so only vertical travel counts; a
            // fling from y 400 to y 250 (150 up) triggers the delete.
            float startX = e1.getRawY();
            float endX = e2.getRawY();
            if (endX - startX > 100) {
                delete.stopVoiceRecord();
                delete.deleteRecord(true);
                result = true;
            } else if (startX - endX > 100) {
                delete.stopVoiceRecord();
                delete.deleteRecord(true);
                result = true;
            }else {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        return result;
    }

    public interface Delete {
        /**
         * 删除录音
         */
        public void deleteRecord(boolean file);

        /**
         * 结束录音
         */
        public void stopVoiceRecord();
    }
}
