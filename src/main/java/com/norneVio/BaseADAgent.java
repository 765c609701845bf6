/*
 * Declares what one ad network must do: start with an app id, then load, open and close each ad
 * kind. ADManager sets mActivity and then calls loadAdSource once, and its switches reach only the
 * interstitial, banner and video methods.
 */
package com.norneVio;

import android.app.Activity;

/**
 * One ad network. ADManager sets mActivity and calls these by the ad's type.
 */
public abstract class BaseADAgent {
    /**
     * Set by ADManager.init before loadAdSource; null until then.
     */
    protected Activity mActivity;

    public abstract String getAgentName();

    public abstract void loadAdSource(ADSourceParam adSourceParam);

    public abstract void loadIntersitial(ADParam adParam);

    public abstract void openIntersitial(ADParam adParam);

    public abstract void closeIntersitial(ADParam adParam);

    public abstract void loadBanner(ADParam adParam);

    public abstract void openBanner(ADParam adParam);

    public abstract void closeBanner(ADParam adParam);

    public abstract void loadVideo(ADParam adParam);

    public abstract void openVideo(ADParam adParam);

    public abstract void closeVideo(ADParam adParam);

    public abstract void loadOfferWall(ADParam adParam);

    public abstract void openOfferWall(ADParam adParam);

    public abstract void loadSplash(ADParam adParam);

    public abstract void openSplash(ADParam adParam);
}
