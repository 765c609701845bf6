package com.ak.torch.core.loader.view.interstitial;

import android.app.Activity;
import android.content.DialogInterface;

import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.TorchAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/**
 * Stand-in for the ad service's interstitial (plain): a blue placeholder dialog.
 */
public class TorchRenderInterstitialAdLoader extends TorchAdLoader {
    private final TorchAdViewLoaderListener listener;

    public TorchRenderInterstitialAdLoader(Activity activity, TorchAdSpace space, TorchAdViewLoaderListener listener) {
        super(activity, space, listener);
        this.listener = listener;
    }

    public void show() {
        showDialog(0xFF1565C0, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClose();
            }
        });
    }
}
