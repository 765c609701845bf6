package com.ak.torch.shell.base;

/**
 * Stand-in for the ad service's ad space (plain): the space id an ad is loaded for.
 */
public class TorchAdSpace {
    private final String id;

    public TorchAdSpace(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
