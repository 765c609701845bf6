/*
 * A PushPlugin that turns each callback into one string in the static calls list, which the tests
 * compare with whole expected sequences. Each entry is the call's name followed by the string form
 * of its arguments, for example addAlias("hero", 2) gives "addAlias hero 2".
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The push plugin that src/test/assets/wbPHFiles names: it records each call it gets since its init. */
public class RecordingPlugin implements PushPlugin {
  static final List<String> calls = new ArrayList<String>();

  /**
   * Clearing here means the list only ever holds calls made since the latest init; returning true
   * reports a successful init.
   */
  public boolean init(Application application) { calls.clear(); calls.add("init"); return true; }
  public void applicationOnCreate(Application application) { calls.add("applicationOnCreate"); }
  public void onCreate(Activity activity) { calls.add("onCreate"); }
  public void onResume(Activity activity) { calls.add("onResume"); }
  public void onPause(Activity activity) { calls.add("onPause"); }
  public void onDestroy(Activity activity) { calls.add("onDestroy"); }
  /**
   * Only the two codes are kept; the Activity and the Intent are left out of the entry.
   */
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { calls.add("onActivityResult " + requestCode + " " + resultCode); }
  public void setDisplayNotificationNumber(int number) { calls.add("number " + number); }
  public void addTag(HashMap<String, String> tags) { calls.add("addTag " + tags); }
  public void removeTag(HashMap<String, String> tags) { calls.add("removeTag " + tags); }
  public void resetTag() { calls.add("resetTag"); }
  public void addAlias(String alias, int maxMultiple) { calls.add("addAlias " + alias + " " + maxMultiple); }
  public void setPackageName(String packageName) { calls.add("packageName " + packageName); }
  public void setDebugMode(boolean debugMode) { calls.add("debug " + debugMode); }
}
