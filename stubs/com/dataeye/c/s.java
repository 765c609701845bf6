package com.dataeye.c;

import com.dataeye.a.d;

/**
 * Stand-in for the analytics SDK's config store (plain): keeps the last answer.
 */
public class s {
    private static d last;

    /** The etag of the config held: a hash of its pairs, empty before the first answer. */
    public static String a() {
        return last == null ? "" : Integer.toHexString(last.b.hashCode());
    }

    public static void a(d answer) {
        last = answer;
    }

    public static d c() {
        return last;
    }
}
