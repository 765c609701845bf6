package com.dataeye.tracking.sdk.a;

import android.content.Context;
import android.os.SystemClock;

/**
 * Stand-in for the analytics SDK's session state (plain): the application context, whether a
 * session runs (c_3), the server's upload interval in ms (b; 60000 means none set) and the seconds
 * since the session began or the last upload (e).
 */
public class a_2 {
    public static boolean c_3;
    public static long b = 60000L;
    private static Context context;
    private static long since;

    /** Starts the session with the application's context. */
    public static void a(Context c) {
        context = c.getApplicationContext();
        c_3 = true;
        d();
    }

    public static Context a() {
        return context;
    }

    /** Restarts the count of e(), as an upload does. */
    public static void d() {
        since = SystemClock.elapsedRealtime();
    }

    public static long e() {
        return (SystemClock.elapsedRealtime() - since) / 1000;
    }
}
