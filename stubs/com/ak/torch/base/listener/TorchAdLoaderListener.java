package com.ak.torch.base.listener;

/**
 * Stand-in for the ad service (plain): the callbacks every loader makes.
 */
public interface TorchAdLoaderListener {
    void onAdLoadSuccess(String s);

    void onAdLoadFailed(int code, String message);

    void onAdShow();

    void onAdClick();
}
