/*
 * Adapts the Torch ad SDK to BaseADAgent for interstitial, banner and rewarded video ads, while
 * the offer wall and splash methods are empty. loadAdSource initializes the SDK with the app id.
 * Interstitial and video loads create a loader, start it and store it by ad id, and the matching
 * open shows the stored loader. Banners share one container and one loader, which is created on
 * open. Callbacks update the ADParam status and call ADManager.onADTJ with 0 for load, 1 for show
 * or 2 for click, plus a 1 or 0 success flag.
 */
package com.norneVio.ADAgents;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.banner.TorchRenderBannerAdLoader;
import com.ak.torch.core.loader.view.interstitial.TorchRenderInterstitialAdLoader;
import com.ak.torch.core.loader.view.reward.TorchRenderRewardAdLoader;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.base.TorchAdSpace;
import com.norneVio.ADManager;
import com.norneVio.ADParam;
import com.norneVio.ADSourceParam;
import com.norneVio.BaseADAgent;

import java.util.HashMap;

/**
 * @brief 360广告实现类
 */
public class Ad360Agent extends BaseADAgent {
    private static final String TAG = "Ad360Agent";

    private static final String AGENTNAME = "Ad360";

    //插页广告
    private HashMap<Integer, TorchRenderInterstitialAdLoader> interstitialMap = new HashMap<>();

    //banner广告
    private TorchRenderBannerAdLoader bannerAdLoader;
    /**
     * A full-width container at the bottom center, created by the first loadBanner and reused by
     * every later banner open; the loader renders banner views into it.
     */
    private FrameLayout bannerContainer;

    //视频广告
    private HashMap<Integer, TorchRenderRewardAdLoader> videoMap = new HashMap<>();

    @Override
    public String getAgentName() {
        return AGENTNAME;
    }

    @Override
    public void loadAdSource(final ADSourceParam adSourceParam) {
        // Only the app id comes from the source params; the other two SDK options are always
        // passed as false.
        TorchAd.initSdk(mActivity, adSourceParam.getAppId(), false, false);
    }

    ////////////////插页广告//////////////////
    @Override
    public void loadIntersitial(final ADParam adParam) {
        String codeId = adParam.getCode();
        TorchAdSpace adSpace = new TorchAdSpace(codeId);
        // The loader is stored under the ad id only after loading starts. A second load with the
        // same id replaces the stored entry.
        TorchRenderInterstitialAdLoader adLoader = TorchAd.getRenderInterstitialAdLoader(mActivity, adSpace, new TorchAdViewLoaderListener() {
            @Override
            public void onAdLoadSuccess(String s) {
                Log.e(TAG, "Interstitial onAdLoadSuccess: ");
                adParam.setStatusLoadSuccess();
                ADManager.getInstance().onADTJ(adParam, 0, 1);
            }

            @Override
            public void onAdLoadFailed(int i, String s) {
                Log.e(TAG, "Interstitial onAdLoadFailed: " + i + " : " + s);
                adParam.setStatusLoadFail();
                ADManager.getInstance().onADTJ(adParam, 0, 0);
            }

            // A show counts as a successful open and is reported as event 1 with flag 1.
            @Override
            public void onAdShow() {
                Log.e(TAG, "Interstitial onAdShow: ");
                adParam.openSuccess();
                ADManager.getInstance().onADTJ(adParam, 1, 1);
            }

            // On close, the loader is removed from the map and destroyed, so openIntersitial for
            // this id fails until loadIntersitial runs again.
            @Override
            public void onAdClose() {
                Log.e(TAG, "onAdClose: ");
                adParam.setStatusClosed();
                TorchRenderInterstitialAdLoader tempLoader = interstitialMap.get(adParam.getId());
                interstitialMap.remove(adParam.getId());
                if (tempLoader != null) {
                    Log.i(TAG, "open Plaque");
                    tempLoader.destroy();
                }
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "Interstitial onAdClick: ");
                ADManager.getInstance().onADTJ(adParam, 2, 1);
                adParam.onClicked();
            }
        });
        adLoader.loadAds();
        interstitialMap.put(adParam.getId(), adLoader);
    }



    @Override
    public void openIntersitial(ADParam adParam) {
        // Only a loader that is stored and not yet closed can be shown; without one the open fails
        // at once. Readiness is not checked here, unlike in openVideo.
        TorchRenderInterstitialAdLoader tempLoader = interstitialMap.get(adParam.getId());
        if (tempLoader != null) {
            Log.i(TAG, "open Plaque");
            tempLoader.show();
        } else {
            adParam.openFail();
        }
    }

    /**
     * Empty: interstitials close only through the SDK's onAdClose callback.
     */
    @Override
    public void closeIntersitial(ADParam adParam) {
    }

    /////////////////banner
    @Override
    public void loadBanner(ADParam adParam) {
        // The container is created only on the first call. It is added to the activity content and
        // reused by every later load.
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(mActivity);
            FrameLayout.LayoutParams fParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            fParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            mActivity.addContentView(bannerContainer, fParam);
        }
        // Marked loaded without any request to the SDK; the real ad is requested in openBanner.
        adParam.setStatusLoadSuccess();
    }


    @Override
    public void openBanner(final ADParam adParam) {
        String codeId = adParam.getCode();
        TorchAdSpace adSpace = new TorchAdSpace(codeId);
        // Relies on loadBanner having run first, because the container is created there.
        bannerContainer.setVisibility(View.VISIBLE);
        // Each open destroys the previous loader and creates a new one.
        if (bannerAdLoader != null) {
            bannerAdLoader.destroy();
        }
        // The new loader renders into bannerContainer, and its listener keeps the adParam passed
        // to this call.
        bannerAdLoader = TorchAd.getRenderBannerAdLoader(mActivity, adSpace, bannerContainer, new TorchAdViewLoaderListener() {
            @Override
            public void onAdLoadSuccess(String s) {
                Log.e(TAG, "Banner onAdLoadSuccess: ");
                // If the banner was closed or closing while the ad loaded, the container is hidden
                // so the late ad does not appear.
                if(adParam.getStatus() == ADParam.ADItemStaus_Closed || adParam.getStatus() == ADParam.ADItemStaus_Closing) {
                    bannerContainer.setVisibility(View.INVISIBLE);
                }
                ADManager.getInstance().onADTJ(adParam, 0, 1);
            }

            @Override
            public void onAdLoadFailed(int i, String s) {
                Log.e(TAG, "Banner onAdLoadFailed: " + s);
                ADManager.getInstance().onADTJ(adParam, 0, 0);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "Banner onAdShow: ");
                ADManager.getInstance().onADTJ(adParam, 1, 1);
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "Banner onAdClose: ");
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "Banner onAdClick: ");
                ADManager.getInstance().onADTJ(adParam, 2, 1);
                adParam.onClicked();
            }
        });
        if (bannerAdLoader != null) {
            bannerAdLoader.loadAds();
        }
    }

    @Override
    public void closeBanner(ADParam adParam) {
        // Removes the rendered views and destroys the loader. The container itself stays, and the
        // next openBanner creates a new loader.
        bannerContainer.removeAllViews();
        bannerAdLoader.destroy();
        adParam.setStatusClosed();
    }


    ////////激励视频/////
    @Override
    public void loadVideo(final ADParam adParam) {
        String codeId = adParam.getCode();
        TorchAdSpace adSpace = new TorchAdSpace(codeId);
        // Follows the interstitial pattern: the loader is stored by ad id after loading starts,
        // and open looks it up there.
        TorchRenderRewardAdLoader adLoader = TorchAd.getRenderRewardAdLoader(mActivity, adSpace, new TorchAdRewordLoaderListener() {
            @Override
            public void onAdVideoPlay() {
                Log.e(TAG, "Video onAdVideoPlay: ");
            }

            @Override
            public void onAdVideoStop() {
                Log.e(TAG, "Video onAdVideoStop: ");
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "Video onAdClick: ");
                ADManager.getInstance().onADTJ(adParam, 2, 1);
                adParam.onClicked();
            }

            @Override
            public void onAdClose(boolean complete) {
                //complete为true，代表广告播放完成了，用户可以发放奖励，false 则提示没有完成
                if (complete) {
                    Log.e(TAG, "Video onAdClose: 视频播放完成");
                    adParam.openSuccess();
                    ADManager.getInstance().onADTJ(adParam, 1, 1);
                } else {
                    Log.e(TAG, "Video onAdClose: 视频未播放完成");
                    Toast.makeText(mActivity, "视频未播放完无法获取奖励哦", Toast.LENGTH_SHORT).show();
                    adParam.openFail();
                }
                adParam.setStatusClosed();
                TorchRenderRewardAdLoader tempLoader = videoMap.get(adParam.getId());
                videoMap.remove(adParam.getId());
                if(tempLoader != null) {
                    tempLoader.destroy();
                }
            }

            @Override
            public void onAdLoadSuccess(String s) {
                Log.e(TAG, "Video onAdLoadSuccess: ");
                adParam.setStatusLoadSuccess();
                ADManager.getInstance().onADTJ(adParam, 0, 1);
            }

            @Override
            public void onAdLoadFailed(int i, String s) {
                Log.e(TAG, "Video onAdLoadFailed: errCode:" + i + " : " + s);
                adParam.setStatusLoadFail();
                ADManager.getInstance().onADTJ(adParam, 0, 0);
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "Video onAdShow: ");
            }
        });
        adLoader.loadAds();
        videoMap.put(adParam.getId(), adLoader);
    }

    @Override
    public void openVideo(ADParam adParam) {
        TorchRenderRewardAdLoader tempLoader = videoMap.get(adParam.getId());
        // Showing requires a stored loader that reports isReady. Otherwise the open fails and the
        // param is also marked closed, since no close callback will follow.
        if (tempLoader != null && tempLoader.isReady()) {
            tempLoader.show();
            Log.i(TAG, "show video");
        } else {
            adParam.openFail();
            adParam.setStatusClosed();
        }
    }

    /**
     * Empty: videos close only through the SDK's onAdClose callback.
     */
    @Override
    public void closeVideo(ADParam adParam) {

    }

    /**
     * The offer wall and splash methods below do nothing in this agent.
     */
    @Override
    public void loadOfferWall(ADParam adParam) {

    }

    @Override
    public void openOfferWall(ADParam adParam) {

    }

    @Override
    public void loadSplash(ADParam adParam) {
    }

    @Override
    public void openSplash(ADParam adParam) {

    }
}
