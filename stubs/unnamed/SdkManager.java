package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the billing and sign-in SDK (plain). A payment answers unpaid (onPayFail) unless a
 * test's own call of setNextPayResult sets the result of the next one; quitting asks in a plain
 * confirm/cancel dialog.
 */
public class SdkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;

    private static SdkManager instance;
    private Activity activity;
    private int nextPayResult = RESULT_FAIL;

    public interface ExitListener {
        void onConfirmExit();

        void onCancelExit();
    }

    public interface PayListener {
        void onPaySuccess(int resultType, String message);

        void onPayFail(int resultType, String message);

        void onPayCancel(int resultType, String message);
    }

    public static SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the result of the next payment; later ones are unpaid again. */
    public void setNextPayResult(int result) {
        nextPayResult = result;
    }

    public void doSdkPay(String payId, String desc, int price, PayListener listener) {
        int result = nextPayResult;
        nextPayResult = RESULT_FAIL;
        Log.i("SdkManager", "pay " + payId + " " + desc + " " + price + " -> " + result);
        if (result == RESULT_SUCCESS) {
            listener.onPaySuccess(RESULT_SUCCESS, "paid");
        } else if (result == RESULT_CANCEL) {
            listener.onPayCancel(RESULT_CANCEL, "cancelled");
        } else {
            listener.onPayFail(RESULT_FAIL, "unpaid");
        }
    }

    public void doSdkQuit(final ExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirmExit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelExit();
                    }
                })
                .show();
    }
}
