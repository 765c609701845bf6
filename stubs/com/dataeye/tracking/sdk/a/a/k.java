package com.dataeye.tracking.sdk.a.a;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's logger (plain).
 */
public class k {
    public static void b(String message) {
        Log.d("DCLOG", message);
    }
}
