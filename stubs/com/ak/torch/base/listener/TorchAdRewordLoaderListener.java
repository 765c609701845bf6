package com.ak.torch.base.listener;

/**
 * Stand-in for the ad service (plain): rewarded video callbacks; complete tells whether the video
 * played long enough for the reward.
 */
public interface TorchAdRewordLoaderListener extends TorchAdLoaderListener {
    void onAdVideoPlay();

    void onAdVideoStop();

    void onAdClose(boolean complete);
}
