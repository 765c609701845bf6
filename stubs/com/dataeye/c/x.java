package com.dataeye.c;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's logger (plain).
 */
public class x {
    public static void a(String message) {
        Log.d("DCLOG", message);
    }
}
