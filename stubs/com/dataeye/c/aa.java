package com.dataeye.c;

/**
 * Stand-in for the analytics SDK's app settings (plain): app id (c_3), channel (d), SDK version (b).
 */
public class aa {
    public static String c_3 = "demo-app";
    public static String d = "default";
    public static String b = "1.0";
}
