package com.dataeye.tracking.sdk.a.b;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the analytics SDK's advertising id client (plain): the id is the device setting
 * Settings.Secure "advertising_id"; a(Context) throws when it is unset.
 */
public class a_2 {
    private final String id;

    private a_2(String id) {
        this.id = id;
    }

    public static a_2 a(Context context) throws Exception {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        if (id == null) {
            throw new IllegalStateException("advertising_id is not set");
        }
        return new a_2(id);
    }

    public String a() {
        return id;
    }
}
