package com.dataeye.a;

/**
 * Stand-in for the analytics SDK's config request (plain): app id (a), channel (b), device (c),
 * request type (d), SDK version (e), OS version (f) and the etag of the config held (g).
 */
public class c {
    public String a;
    public String b;
    public String c;
    public int d;
    public String e;
    public String f;
    public String g;
}
