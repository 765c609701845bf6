package com.dataeye.tracking.sdk.a;

/**
 * Stand-in for the analytics SDK's device data (plain): the advertising id once fetched.
 */
public class c {
    public static String f_3;
}
