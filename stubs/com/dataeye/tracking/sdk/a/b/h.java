package com.dataeye.tracking.sdk.a.b;

/**
 * Stand-in for the analytics SDK's result callback (plain): a code (0 success, -1 failure) and a
 * body.
 */
public interface h {
    void a(int resCode, String resBody);
}
