/*
 * Content observer that re-applies the clock's format whenever the watched setting changes, using
 * a Handler bound to the constructing thread's looper.
 */
package com.welberix.roadrank.io;

import android.database.ContentObserver;
import android.os.Handler;

final class ClockFormatObserver extends ContentObserver {
    private DigitalClock clock;

    public ClockFormatObserver(DigitalClock clock) {
        super(new Handler());
        this.clock = clock;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.clock.setFormat();
    }
}
