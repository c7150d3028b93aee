/*
 * Turns horizontal flings into playback commands on a Play callback: a rightward fling calls
 * playPrevious, a leftward one calls playNext, and shorter flings go to the default handler.
 */
package com.fenberex.app.fm.blk.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

    private Context mContext;
    private Play play;

    public MyGestureListener(Context context,Play play) {
        mContext = context;
        this.play = play;
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;


            float startX = e1.getRawX();
            float endX = e2.getRawX();
            // Raw screen X is compared, so a fling from 100 to 300 (200 px right) calls
            // playPrevious, while exactly 150 px triggers neither branch.
            if (endX - startX > 150) {
                play.playPrevious();
                result = true;
            } else if (startX - endX > 150) {
                play.playNext();
                result = true;
            } else {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        return result;
    }

    public interface Play {
        public void playPrevious();
        public void playNext();
    }
}
