package com.dataeye.tracking.sdk.a.a;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's source report (plain): logs the source id.
 */
public class u_2 {
    public static void a(Context context, int sourceId) {
        k.b("source " + sourceId + " reported for " + context.getPackageName());
    }
}
