/*
 * Routes the game's ad requests to one BaseADAgent and logs ad statistics. GameActivity calls init
 * once with its activity, the agent and the network's app id. After that, loadAd, openAd and
 * closeAd pick the agent method by the ADParam's type. ADParam's openSuccess, openFail and
 * onClicked read the listener held here, and onADTJ turns statistic events into log lines.
 */
package com.norneVio;

import android.app.Activity;
import android.util.Log;

/**
 * Runs the game's ads through one ad agent, and logs their load, show and click statistics.
 */
public class ADManager {
    private static final String TAG = "ADManager";
    private static final String[] ACTIONS = {"load", "show", "click"};
    private static ADManager instance;

    private BaseADAgent agent;
    private ADListener listener;

    /** The game hears here how its ads opened and whether they were clicked. */
    public interface ADListener {
        void onOpenSuccess(ADParam adParam);

        void onOpenFail(ADParam adParam);

        void onClicked(ADParam adParam);
    }

    /**
     * Created on the first call without synchronization; every caller then shares the agent and
     * listener stored on it.
     */
    public static ADManager getInstance() {
        if (instance == null) {
            instance = new ADManager();
        }
        return instance;
    }

    /**
     * Must run before loadAd, openAd, closeAd or onADTJ, which use agent without a check. The
     * activity is set on the agent before loadAdSource so the agent has it while starting.
     */
    public void init(Activity activity, BaseADAgent agent, ADSourceParam adSourceParam) {
        this.agent = agent;
        agent.mActivity = activity;
        agent.loadAdSource(adSourceParam);
    }

    public void setListener(ADListener listener) {
        this.listener = listener;
    }

    public ADListener getListener() {
        return listener;
    }

    /**
     * A type other than the three TYPE_ constants matches no case, and the call does nothing.
     */
    public void loadAd(ADParam adParam) {
        switch (adParam.getType()) {
            case ADParam.TYPE_INTERSTITIAL: agent.loadIntersitial(adParam); break;
            case ADParam.TYPE_BANNER: agent.loadBanner(adParam); break;
            case ADParam.TYPE_VIDEO: agent.loadVideo(adParam); break;
        }
    }

    public void openAd(ADParam adParam) {
        switch (adParam.getType()) {
            case ADParam.TYPE_INTERSTITIAL: agent.openIntersitial(adParam); break;
            case ADParam.TYPE_BANNER: agent.openBanner(adParam); break;
            case ADParam.TYPE_VIDEO: agent.openVideo(adParam); break;
        }
    }

    public void closeAd(ADParam adParam) {
        switch (adParam.getType()) {
            case ADParam.TYPE_INTERSTITIAL: agent.closeIntersitial(adParam); break;
            case ADParam.TYPE_BANNER: agent.closeBanner(adParam); break;
            case ADParam.TYPE_VIDEO: agent.closeVideo(adParam); break;
        }
    }

    /** Ad statistics: action 0 load, 1 show, 2 click; result 1 success, 0 failure. */
    public void onADTJ(ADParam adParam, int action, int result) {
        // action indexes ACTIONS, so only 0 to 2 are valid; any result but 1 logs as fail. With
        // code "plaque", action 1 and result 1, the line ends "code=plaque show success".
        Log.i(TAG, "ADTJ " + agent.getAgentName() + " code=" + adParam.getCode() + " " + ACTIONS[action]
                + " " + (result == 1 ? "success" : "fail"));
    }
}
