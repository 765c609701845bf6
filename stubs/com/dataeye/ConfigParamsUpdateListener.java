package com.dataeye;

/**
 * Stand-in for the analytics SDK (plain): told when the online config was updated.
 */
public interface ConfigParamsUpdateListener {
    void callback();
}
