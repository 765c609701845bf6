/*
 * Holds the game's single PayAgent and activity and routes payments, results and the exit flow
 * through them. init must come first, because pay, onConfirmExitGame and openExitGame's fallback
 * use the stored activity and agent. Results come back from the agent through onPayFinish. It
 * either hands a failed payment to the second-pay callback or reports the result to the game.
 */
package unnamed;

import android.app.Activity;

/**
 * Runs payments and the exit flow through the one pay agent of the game.
 */
public class PayManager {
    private static PayManager instance;

    private Activity activity;
    private PayAgent payAgent;
    private Runnable openExitGameCallback;
    private Runnable cmExitGameCallback;
    private int secondPay;
    private PaySecondCallback paySecondCallback;
    private PayResultCallback payResultCallback;

    public interface PaySecondCallback {
        void onPay(PayParams payParams);
    }

    /** The game's callback: every finished payment that is not paid a second time. */
    public interface PayResultCallback {
        void onPayFinish(PayParams payParams);
    }

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public void init(Activity activity, PayAgent payAgent) {
        this.activity = activity;
        this.payAgent = payAgent;
        // The boolean returned by the agent's init is not checked here; the agent reports
        // readiness through its own isInited.
        payAgent.init(activity);
    }

    public void pay(PayParams payParams) {
        payParams.setPayAgent(payAgent);
        // Fills in the stored activity only when the caller set no context, so a caller's own
        // context is kept.
        if (payParams.getContext() == null) {
            payParams.setContext(activity);
        }
        payAgent.pay(activity, payParams);
    }

    public void setPayResultCallback(PayResultCallback callback) {
        this.payResultCallback = callback;
    }

    public void setSecondPay(int payTimes) {
        this.secondPay = payTimes;
    }

    public void setPaySecondCallback(PaySecondCallback callback) {
        this.paySecondCallback = callback;
    }

    /** A failed pay below the second-pay count is paid again; every other result goes to the game. */
    public void onPayFinish(PayParams payParams) {
        // secondPay starts at 0, so nothing is paid again until setSecondPay is called. With
        // secondPay 2, a failure (result 1) at payTimes 1 goes to paySecondCallback. If that retry
        // carries payTimes 2 and also fails, 2 < 2 is false and the game hears it. Success 0 and
        // cancel 2 go straight to the result callback, and with no callback set the result is
        // dropped.
        if (payParams.getPayResult() == 1 && payParams.getPayTimes() < secondPay && paySecondCallback != null) {
            paySecondCallback.onPay(payParams);
        } else if (payResultCallback != null) {
            payResultCallback.onPayFinish(payParams);
        }
    }

    public void setOpenExitGameCallback(Runnable callback) {
        this.openExitGameCallback = callback;
    }

    public void openExitGame() {
        if (openExitGameCallback != null) {
            openExitGameCallback.run();
        } else {
            onConfirmExitGame();
        }
    }

    public void setCMExitGameCallback(Runnable callback) {
        this.cmExitGameCallback = callback;
    }

    public boolean isOpenCMExitGameCallback() {
        return cmExitGameCallback != null;
    }

    /**
     * Only call this when isOpenCMExitGameCallback returns true; the callback is run as stored.
     */
    public void openCmExitGame() {
        cmExitGameCallback.run();
    }

    public void onConfirmExitGame() {
        activity.finish();
    }
}
