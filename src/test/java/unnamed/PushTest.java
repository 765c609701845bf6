/*
 * Robolectric tests of the push layer, driven through RecordingPlugin's static calls list.
 * Robolectric builds the application before each test, so the list already holds the startup calls
 * that init began. The first test follows one activity's lifecycle and result into the plugin. The
 * second clears the list and checks that PushHelper forwards tag, alias and number calls
 * unchanged. The third turns notifications off and checks that a prompt leads to the notification
 * settings screen, and that a later start in the same test shows no dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
  @Test
  public void namedPluginAloneIsLoadedConfiguredAndFollowsTheActivity() {
    // Before any activity exists, application start has already run init, then the package name,
    // the debug flag and applicationOnCreate, in that order.
    assertEquals(List.of("init", "packageName com.lanreLio.game", "debug false", "applicationOnCreate"), RecordingPlugin.calls);
    ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
    Intent request = new Intent("pick");
    // receiveResult finds the request code by this intent, so the activity must be started for a
    // result first; then code 7 for request 3 reaches the plugin as "onActivityResult 3 7".
    controller.get().startActivityForResult(request, 3);
    shadowOf(controller.get()).receiveResult(request, 7, null);
    // The plugin has no stop callback, so only onPause and onDestroy are recorded here.
    controller.pause().destroy();
    assertEquals(List.of("init", "packageName com.lanreLio.game", "debug false", "applicationOnCreate",
        "onCreate", "onResume", "onActivityResult 3 7", "onPause", "onDestroy"), RecordingPlugin.calls);
  }

  @Test
  public void tagsAliasAndNumberReachThePlugin() {
    // Clearing drops the startup entries, so the list holds only what this test forwards.
    RecordingPlugin.calls.clear();
    HashMap<String, String> tags = new HashMap<String, String>();
    // A map with one entry prints as {level=5}, which is the text the plugin records.
    tags.put("level", "5");
    PushHelper.getInstance().addTags(tags);
    PushHelper.getInstance().removeTags(tags);
    PushHelper.getInstance().resetTags();
    PushHelper.getInstance().addAlias("hero", 2);
    // The count reaches setDisplayNotificationNumber and is recorded as "number 4".
    PushHelper.getInstance().dispatchDisplayNotificationNumber(4);
    assertEquals(List.of("addTag {level=5}", "removeTag {level=5}", "resetTag", "addAlias hero 2", "number 4"), RecordingPlugin.calls);
  }

  @Test
  public void notificationsOffAskOnceForTheirSettings() {
    // Notifications are off before the activity starts, so its startup check sees them disabled.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling runs any work the click posted before the started activity is read.
    ShadowLooper.idleMainLooper();
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

    // Clearing the latest dialog means a null below can only come from the second start.
    ShadowDialog.reset();
    Robolectric.buildActivity(GameActivity.class).setup();
    // Notifications are still off, yet the second start shows no dialog.
    assertNull(ShadowDialog.getLatestDialog());
  }
}
