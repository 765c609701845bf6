package com.dataeye.tracking.sdk.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the analytics SDK's upload loop settings (plain): c is true until the first-round
 * upload, a is the first round's delay and b the default upload interval (ms); d() is the tracking
 * handler, on the main looper.
 */
public class l {
    public static boolean c = true;
    public static long a = 5000L;
    public static long b = 120000L;
    private static Handler handler;

    public static Handler d() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
