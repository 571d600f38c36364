// Stand-in for the TopOn (AnyThink) ad SDK internals, which no registry serves. Only the members the app calls.
// The SDK's context and current activity are whatever the app (or a test) hands it.
package com.anythink.core.common.manager;

import android.app.Activity;
import android.content.Context;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public Context context;
    public Activity currentActivity;

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
