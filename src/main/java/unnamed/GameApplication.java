package unnamed;

import android.app.Application;
import android.content.Context;

import com.lanreLio.PayAgents.QihooApplicationAgent;

/**
 * The game's Application: starts the pay channel's SDK, the push plugins and the tracking tasks.
 */
public class GameApplication extends Application {
    /** The id this game reports its source under. */
    public static final int SOURCE_ID = 1;

    private final ApplicationAgent applicationAgent = new QihooApplicationAgent();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        applicationAgent.attachBaseContext(this, base);
        PushHelper.getInstance().applicationAttachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationAgent.onCreate(this);
        PushHelper.getInstance().applicationOnCreate(this);
        com.dataeye.tracking.sdk.a.a_2.a(this);
        com.dataeye.tracking.sdk.a.a.l.d().post(new UploadLoopTask());
        new Thread(new AdvertisingIdTask(this, new ContextCallback(this, SOURCE_ID))).start();
        new Thread(new ConfigUpdateTask(true, null)).start();
    }
}
