package com.dataeye.c;

import android.os.Build;

/**
 * Stand-in for the analytics SDK's device data (plain): device model (b) and OS version (f).
 */
public class a_2 {
    public static String b() {
        return Build.MODEL;
    }

    public static String f() {
        return Build.VERSION.RELEASE;
    }
}
