/*
 * Base for a payment channel: subclasses pay and then call onPayFinish, which hands the result to
 * the PayManager singleton. The fee table and the inited flag live here for subclasses to fill.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * A payment channel. PayManager runs init and pay; the agent reports back through onPayFinish.
 */
public abstract class PayAgent {
    protected FeeInfo mFeeInfo;
    private boolean isInited = false;

    public abstract String getFeeInfoFileName();

    public abstract int getPayType();

    public abstract int getPayAttribute();

    public abstract boolean init(Activity activity);

    public abstract void pay(Activity activity, PayParams payParams);

    public boolean isInited() {
        return isInited;
    }

    /**
     * On any failure, mFeeInfo keeps its previous value (null if it was never read), and only a
     * log line records the failure.
     */
    protected void initFeeInfo(Context context) {
        try {
            mFeeInfo = new FeeInfo(context, getFeeInfoFileName());
        } catch (Exception e) {
            Log.e("PayAgent", "fee info " + getFeeInfoFileName() + " not read", e);
        }
    }

    protected void onInitFinish() {
        isInited = true;
    }

    protected void onPayFinish(PayParams payParams) {
        PayManager.getInstance().onPayFinish(payParams);
    }
}
