/*
 * Holds one ad placement's fixed id, type and network code, plus a status that starts idle and is
 * moved by the setStatus methods. Its open and click methods pass the event on to the listener set
 * on the ADManager singleton.
 */
package com.norneVio;

/**
 * One ad placement: its id, type, the ad network's code for it, and its status.
 */
public class ADParam {
    public static final int TYPE_INTERSTITIAL = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_VIDEO = 3;

    public static final int ADItemStaus_Idle = 0;
    public static final int ADItemStaus_LoadSuccess = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_Closing = 3;
    public static final int ADItemStaus_Closed = 4;

    private final int id;
    private final int type;
    private final String code;
    private int status = ADItemStaus_Idle;

    public ADParam(int id, int type, String code) {
        this.id = id;
        this.type = type;
        this.code = code;
    }

    public int getId() { return id; }
    public int getType() { return type; }
    public String getCode() { return code; }
    public int getStatus() { return status; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusLoadFail() { status = ADItemStaus_LoadFail; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }

    /**
     * Each of these three forwards only when a listener is set; with none, the event is dropped.
     * The listener is read from the singleton at call time, so one set after the ad loaded still
     * hears it.
     */
    public void openSuccess() {
        if (ADManager.getInstance().getListener() != null) {
            ADManager.getInstance().getListener().onOpenSuccess(this);
        }
    }

    public void openFail() {
        if (ADManager.getInstance().getListener() != null) {
            ADManager.getInstance().getListener().onOpenFail(this);
        }
    }

    public void onClicked() {
        if (ADManager.getInstance().getListener() != null) {
            ADManager.getInstance().getListener().onClicked(this);
        }
    }
}
