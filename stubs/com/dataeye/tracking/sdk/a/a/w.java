package com.dataeye.tracking.sdk.a.a;

import android.content.Context;

import com.dataeye.tracking.sdk.a.a_2;

/**
 * Stand-in for the analytics SDK's uploader (plain): logs the upload and records its time.
 */
public class w {
    public static void c(Context context) {
        k.b("upload from " + context.getPackageName());
        a_2.d();
    }
}
