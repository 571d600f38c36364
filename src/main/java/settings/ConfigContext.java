/*
 * Holds the application context passed in and hands it out through getAppContext; counter and
 * residue are public statics that any code may change.
 */
package settings;

import android.content.Context;

/**
 * The application context MadsConfig is made with. counter and residue are the guard
 * state: MadsConfig's constructor throws when counter is odd, so it starts at 0 as in the app.
 */
public class ConfigContext {
    public static int counter = 0;
    public static int residue;

    private final Context appContext;

    public ConfigContext(Context appContext) {
        this.appContext = appContext;
    }

    public Context getAppContext() {
        return appContext;
    }
}
