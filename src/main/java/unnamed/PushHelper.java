/*
 * Process-wide hub that finds push plugins from bundled asset XML files. It forwards app and
 * activity lifecycle events, and tag, alias and notification-number calls, to each loaded plugin.
 * applicationOnCreate stores the Application and runs init, which reads agent class names from
 * assets/wbPHFiles and instantiates those implementing PushPlugin whose init succeeds. It then
 * applies the package name and debug flag from UPH.xml. Until init runs, the plugin list is empty
 * and every forwarding method does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PushHelper {
    private static PushHelper instance;
    /**
     * Static and shared by all instances; cleared and refilled on each init. Holds each distinct
     * agentname text once, in the order the asset listing returns.
     */
    private static final List<String> agentNames = new ArrayList<String>();
    Application application = null;
    Activity activity = null;
    boolean initialized = false;

    private List<PushPlugin> plugins = new ArrayList<PushPlugin>();

    /**
     * Creates the single instance lazily on first call.
     */
    public static PushHelper getInstance() {
        if (instance == null) {
            instance = new PushHelper();
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }
    public Activity getActivity() {
        return activity;
    }

    /**
     * Only stores the application; plugins are not loaded until applicationOnCreate.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        this.application = application;
    }
    public void applicationOnCreate(Application application) {
        this.application = application;
        // init runs before the loop so plugins exist to receive applicationOnCreate.
        init();
        for(PushPlugin plugin : plugins) {
            plugin.applicationOnCreate(this.application);
        }
    }

    public void activityOnCreate(Activity activity) {
        this.activity = activity;
        for (PushPlugin plugin : plugins) {
            plugin.onCreate(activity);
        }
        // The PHData preference flag makes the notification check run only while the stored flag
        // is still 0, and only when at least one plugin loaded. The flag is written before the
        // check runs.
        SharedPreferences privateData = activity.getSharedPreferences("PHData", Activity.MODE_PRIVATE);
        if (privateData.getInt("checkedNotification", 0) == 0 && plugins.size() > 0) {
            privateData.edit().putInt("checkedNotification", 1).commit();
            PushNotifier.checkNotification(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for(PushPlugin plugin : plugins) {
            plugin.onResume(activity);
        }
    }
    public void activityOnPause(Activity activity) {
        for(PushPlugin plugin : plugins) {
            plugin.onPause(activity);
        }
    }
    public void activityOnDestroy(Activity activity) {
        for(PushPlugin plugin : plugins) {
            plugin.onDestroy(activity);
        }
    }
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for(PushPlugin plugin : plugins) {
            plugin.onActivityResult(activity, requestCode,resultCode,data);
        }
    }

    /**
     * Order matters: plugins come from the agent names, and config is pushed to already loaded
     * plugins.
     */
    public void init() {
        loadAgentNames();
        loadPlugins();
        loadConfig();
    }

    private void loadAgentNames() {
        PushHelper.agentNames.clear();
        if (application == null) {
            return;
        }
        try {
            // Non-.xml files are skipped. From each XML only the first agentname element is read,
            // and repeated names are dropped.
            String[] wbFiles = application.getAssets().list("wbPHFiles");
            if (wbFiles == null || wbFiles.length <= 0) {
                return;
            }
            for (String f : wbFiles) {
                if (f.endsWith(".xml")) {
                    try (InputStream is = application.getAssets().open("wbPHFiles/" + f)) {
                        // Now that we have the input stream, we can parse it
                        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
                        if (root != null) {
                            Element e = (Element) root.getElementsByTagName("agentname").item(0);
                            if (e != null && !PushHelper.agentNames.contains(e.getTextContent())) {
                                PushHelper.agentNames.add(e.getTextContent());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }
    private void loadPlugins() {
        plugins.clear();
        for (String agentName : PushHelper.agentNames) {
            if (agentName == null) {
                continue;
            }
            ClassLoader classLoader = getClass().getClassLoader();
            try {
                // A class not implementing PushPlugin is ignored, and one whose init returns false
                // is dropped. Any exception, such as a missing class or no accessible no-arg
                // constructor, skips only that name.
                Class clazz = classLoader.loadClass(agentName);
                if (PushPlugin.class.isAssignableFrom(clazz)) {
                    PushPlugin plugin = (PushPlugin) clazz.newInstance();
                    if (plugin.init(application)) {
                        plugins.add(plugin);
                    }
                }
            } catch(Exception e) {
                continue;
            }
        }
    }

    public void dispatchDisplayNotificationNumber(int number) {
        for(PushPlugin plugin : plugins) {
            plugin.setDisplayNotificationNumber(number);
        }
    }

    /**
     * Tag and alias calls are passed unchanged to each loaded plugin in load order.
     */
    public void addTags(HashMap<String, String> tags) {
        for (PushPlugin plugin : plugins) {
            plugin.addTag(tags);
        }
    }

    public void removeTags(HashMap<String, String> tags) {
        for (PushPlugin plugin : plugins) {
            plugin.removeTag(tags);
        }
    }

    public void resetTags() {
        for (PushPlugin plugin : plugins) {
            plugin.resetTag();
        }
    }

    public void addAlias(String alias, int max_multiple) {
        for (PushPlugin plugin : plugins) {
            plugin.addAlias(alias, max_multiple);
        }
    }

    /**
     * Reads PackageName and Debug from assets/UPH.xml. Debug is true only for the exact text
     * "true", and a value equal to a known agent name is ignored.
     */
    void loadConfig() {
        String packageName = "";
        boolean debugMode = false;
        try (InputStream is = application.getAssets().open("UPH.xml")) {
            // Now that we have the input stream, we can parse it
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
            if (root != null) {
                Element e = (Element) root.getElementsByTagName("PackageName").item(0);
                if (e != null && !PushHelper.agentNames.contains(e.getTextContent())) {
                    packageName = e.getTextContent();
                }
                e = (Element) root.getElementsByTagName("Debug").item(0);
                if (e != null && !PushHelper.agentNames.contains(e.getTextContent())) {
                    debugMode = e.getTextContent().equals("true");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        // Without a package name neither setting is applied, so the debug flag is dropped as well.
        if (packageName.length() == 0) {
            return;
        }
        for (PushPlugin plugin : this.plugins) {
            plugin.setPackageName(packageName);
            plugin.setDebugMode(debugMode);
        }
    }
}
