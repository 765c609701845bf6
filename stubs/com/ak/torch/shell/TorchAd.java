package com.ak.torch.shell;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.banner.TorchRenderBannerAdLoader;
import com.ak.torch.core.loader.view.interstitial.TorchRenderInterstitialAdLoader;
import com.ak.torch.core.loader.view.reward.TorchRenderRewardAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/**
 * Stand-in for the ad service's entry point (plain): loads succeed only after initSdk.
 */
public class TorchAd {
    private static String appId;

    public static void initSdk(Context context, String id, boolean debug, boolean test) {
        appId = id;
        Log.i("TorchAd", "initSdk " + id);
    }

    public static boolean isInited() {
        return appId != null;
    }

    public static TorchRenderInterstitialAdLoader getRenderInterstitialAdLoader(Activity activity, TorchAdSpace space,
            TorchAdViewLoaderListener listener) {
        return new TorchRenderInterstitialAdLoader(activity, space, listener);
    }

    public static TorchRenderBannerAdLoader getRenderBannerAdLoader(Activity activity, TorchAdSpace space,
            ViewGroup container, TorchAdViewLoaderListener listener) {
        return new TorchRenderBannerAdLoader(activity, space, container, listener);
    }

    public static TorchRenderRewardAdLoader getRenderRewardAdLoader(Activity activity, TorchAdSpace space,
            TorchAdRewordLoaderListener listener) {
        return new TorchRenderRewardAdLoader(activity, space, listener);
    }
}
