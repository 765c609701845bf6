package com.dataeye.b;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the analytics SDK's answer reader (plain): the answer is key=value lines.
 */
public class c {
    private final byte[] data;

    public c(byte[] data) {
        this.data = data;
    }

    public Map a() throws Exception {
        Properties pairs = new Properties();
        pairs.load(new ByteArrayInputStream(data));
        return pairs;
    }
}
