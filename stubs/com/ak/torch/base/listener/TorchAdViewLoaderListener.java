package com.ak.torch.base.listener;

/**
 * Stand-in for the ad service (plain): interstitial and banner callbacks.
 */
public interface TorchAdViewLoaderListener extends TorchAdLoaderListener {
    void onAdClose();
}
