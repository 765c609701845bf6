package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.HashMap;

/**
 * A push service plugin. An app names its plugin classes in assets/wbPHFiles/*.xml
 * (&lt;agentname&gt;class name&lt;/agentname&gt;); PushHelper loads them and forwards its calls.
 */
public interface PushPlugin {
    boolean init(Application application);

    void applicationOnCreate(Application application);

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void setDisplayNotificationNumber(int number);

    void addTag(HashMap<String, String> tags);

    void removeTag(HashMap<String, String> tags);

    void resetTag();

    void addAlias(String alias, int maxMultiple);

    void setPackageName(String packageName);

    void setDebugMode(boolean debugMode);
}
