package com.ak.torch.core.loader.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.base.TorchAdSpace;

/**
 * Stand-in for the ad service's loaders (plain). A load answers on the main looper: success for
 * a non-empty space after initSdk, else failure code 1001. The ad itself is a placeholder: one
 * solid coloured view with the word AD; a tap on it is a click.
 */
public abstract class TorchAdLoader {
    public static final int ERROR_NO_AD = 1001;

    protected final Activity activity;
    protected final TorchAdSpace space;
    private final TorchAdLoaderListener listener;
    protected Dialog dialog;

    protected TorchAdLoader(Activity activity, TorchAdSpace space, TorchAdLoaderListener listener) {
        this.activity = activity;
        this.space = space;
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TorchAd.isInited() && space.getId() != null && space.getId().length() > 0) {
                    listener.onAdLoadSuccess(space.getId());
                    onLoaded();
                } else {
                    listener.onAdLoadFailed(ERROR_NO_AD, "no ad for space '" + space.getId() + "'");
                }
            }
        });
    }

    protected void onLoaded() {
    }

    protected View placeholder(int color) {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        return view;
    }

    /** Shows the placeholder full screen; dismissing it calls onClose. */
    protected void showDialog(int color, DialogInterface.OnDismissListener onClose) {
        dialog = new Dialog(activity);
        dialog.setContentView(placeholder(color));
        dialog.setOnDismissListener(onClose);
        dialog.show();
        listener.onAdShow();
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
