/*
 * Wires the game's one activity to the pay, ad and push subsystems and sends the back key into the
 * pay exit flow. onCreate starts push first, then PayManager with QihooAgent, then ADManager with
 * Ad360Agent and the app id from the manifest meta-data. onResume, onPause, onDestroy and
 * onActivityResult forward to PushHelper after the platform call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanreLio.PayAgents.QihooAgent;
import com.norneVio.ADManager;
import com.norneVio.ADSourceParam;
import com.norneVio.ADAgents.Ad360Agent;

/**
 * The game's activity: pays through QihooAgent, shows ads through Ad360Agent (app id from the
 * manifest's meta-data AD360_APP_ID) and hands its lifecycle to the push plugins. Back opens the
 * exit flow.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushHelper.getInstance().activityOnCreate(this);
        PayManager.getInstance().init(this, new QihooAgent());
        String appId;
        try {
            // getString gives null when the AD360_APP_ID key is absent, and that null is passed on
            // inside ADSourceParam.
            appId = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("AD360_APP_ID");
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; if it does, startup stops
            // here.
            throw new IllegalStateException(e);
        }
        ADManager.getInstance().init(this, new Ad360Agent(), new ADSourceParam(appId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PushHelper.getInstance().activityOnResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PushHelper.getInstance().activityOnPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushHelper.getInstance().activityOnDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PushHelper.getInstance().activityOnActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly. PayManager runs the
        // exit callback if one is set, and otherwise finishes the activity.
        PayManager.getInstance().openExitGame();
    }
}
