package com.dataeye.a;

import com.dataeye.c.x;

import java.util.Map;

/**
 * Stand-in for the analytics SDK's config answer (plain): its key/value pairs (b).
 */
public class d {
    public Map b;

    public void a(com.dataeye.b.c reader) throws Exception {
        b = reader.a();
    }

    /** Puts the pairs in force; here they are logged. */
    public void a() {
        x.a("DCconfigParams applied: " + b);
    }
}
