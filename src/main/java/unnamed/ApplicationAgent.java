package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The part of a pay channel that must run in the Application, before any activity.
 */
public abstract class ApplicationAgent {
    public abstract int getPayType();

    public abstract void onCreate(Application app);

    public abstract void attachBaseContext(Application app, Context base);
}
