/*
 * Checks whether the app may post notifications and, if not, shows a dialog that can open the
 * app's notification settings page.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Asks the player to turn the app's notifications on when they are off.
 */
public class PushNotifier {
    public static void checkNotification(final Activity activity) {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Nothing is shown while notifications are on, so calling this on every start prompts only
        // while they stay off.
        if (manager.areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Notifications are off. Turn them on to hear about rewards and events.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // EXTRA_APP_PACKAGE selects this app's own settings page; "Later" has no
                        // listener and only closes the dialog.
                        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
