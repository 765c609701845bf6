package com.qihoo.gamecenter.sdk.matrix;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the billing and sign-in SDK's Matrix (plain): only logs that it was initialised.
 */
public class Matrix {
    public static void initInApplication(Application app) {
        Log.i("Matrix", "initInApplication " + app.getPackageName());
    }
}
