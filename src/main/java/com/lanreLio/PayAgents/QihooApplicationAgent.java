/*
 * Application-level hook that initializes the Matrix SDK when the application is created. It
 * returns pay type 0 and does nothing in attachBaseContext.
 */
package com.lanreLio.PayAgents;

import android.app.Application;
import android.content.Context;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

import unnamed.ApplicationAgent;

public class QihooApplicationAgent extends ApplicationAgent {
    public QihooApplicationAgent() {
        super();
    }

    @Override
    public int getPayType(){
        return 0;
    }
    @Override
    public void onCreate(Application app) {
        Matrix.initInApplication(app);
    }

    @Override
    public void attachBaseContext(Application app, Context base) {

    }
}
