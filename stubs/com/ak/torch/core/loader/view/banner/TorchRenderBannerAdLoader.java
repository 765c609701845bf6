package com.ak.torch.core.loader.view.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.TorchAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/**
 * Stand-in for the ad service's banner (plain): a loaded banner is a green placeholder strip in the
 * container; destroy removes it.
 */
public class TorchRenderBannerAdLoader extends TorchAdLoader {
    private final ViewGroup container;
    private final TorchAdViewLoaderListener listener;
    private View banner;

    public TorchRenderBannerAdLoader(Activity activity, TorchAdSpace space, ViewGroup container,
            TorchAdViewLoaderListener listener) {
        super(activity, space, listener);
        this.container = container;
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        banner = placeholder(0xFF2E7D32);
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        listener.onAdShow();
    }

    @Override
    public void destroy() {
        container.removeView(banner);
    }
}
