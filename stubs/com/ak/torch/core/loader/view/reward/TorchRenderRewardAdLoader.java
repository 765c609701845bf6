package com.ak.torch.core.loader.view.reward;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.core.loader.view.TorchAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/**
 * Stand-in for the ad service's rewarded video (plain): a purple placeholder dialog that counts as
 * complete once it has been shown for PLAY_MILLIS before it is dismissed.
 */
public class TorchRenderRewardAdLoader extends TorchAdLoader {
    public static final long PLAY_MILLIS = 3000;

    private final TorchAdRewordLoaderListener listener;
    private boolean ready;
    private boolean complete;

    public TorchRenderRewardAdLoader(Activity activity, TorchAdSpace space, TorchAdRewordLoaderListener listener) {
        super(activity, space, listener);
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        complete = false;
        showDialog(0xFF6A1B9A, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClose(complete);
            }
        });
        listener.onAdVideoPlay();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    complete = true;
                    listener.onAdVideoStop();
                }
            }
        }, PLAY_MILLIS);
    }
}
