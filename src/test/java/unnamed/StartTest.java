/*
 * Starts the app from the launch intent that its manifest declares. It checks that this intent
 * opens GameActivity and that the running Application is a GameApplication. It also checks that
 * startup wrote the first Matrix and TorchAd log lines, and that an interstitial load through
 * ADManager then logs success.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import android.app.Application;
import android.content.Intent;

import com.norneVio.ADManager;
import com.norneVio.ADParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The manifest's launcher starts through its Application; the README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherStartsWithAgentsInPlace() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
    Robolectric.buildActivity(GameActivity.class, launch).setup();

    assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
    assertEquals("initInApplication com.lanreLio.game", ShadowLog.getLogsForTag("Matrix").get(0).msg);
    // TorchAd.initSdk logs "initSdk" plus the app id, and loads only succeed once it has run, so
    // it must already have run at startup.
    assertEquals("initSdk ad360-demo", ShadowLog.getLogsForTag("TorchAd").get(0).msg);

    ADManager.getInstance().loadAd(new ADParam(1, ADParam.TYPE_INTERSTITIAL, "space"));
    // The ad loader posts its answer to the main looper, so the success line is only logged once
    // that looper is idled.
    ShadowLooper.idleMainLooper();
    assertEquals("ADTJ Ad360 code=space load success", ShadowLog.getLogsForTag("ADManager").get(0).msg);
  }
}
