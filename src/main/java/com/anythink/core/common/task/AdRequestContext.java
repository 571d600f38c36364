/*
 * Holds the state of one ad request: the unit, ad source, format, request type, listener, extras,
 * config and bid floor info. Callers attach a context, and later ask for the best available one.
 * The SDK context is kept strongly and an Activity only through a weak reference. A shallow copy
 * reuses a subset of the fields for a new request.
 */
package com.anythink.core.common.task;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.AdManager;
import com.anythink.core.common.manager.AdSource;
import com.anythink.core.common.manager.CoreManager;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdRequestContext {
    private Context context;

    public String unitId;
    public AdSource adSource;
    public int format;
    public int requestType;
    public AdManager listener;
    public Map<String, Object> extras;
    public RequestConfig requestConfig;
    private WeakReference<Activity> activityRef;

    /**
     * Starts false here; nothing in this class sets it.
     */
    public boolean isRequesting = false;

    /**
     * Taken once at construction from the monotonic clock since boot, so it is unaffected by
     * wall-clock changes; copy() gives the new object its own fresh value.
     */
    public long createTime = SystemClock.elapsedRealtime();
    public ATAdxBidFloorInfo bidFloorInfo;

    private int getFormat() {
        return this.format;
    }

    /**
     * Stores the SDK's own context; the given context is only kept weakly when it is an Activity.
     */
    public final void attachContext(Context context) {
        // Stored even when the argument is null; a null or non-Activity argument leaves any
        // earlier activityRef in place rather than clearing it.
        this.context = CoreManager.getInstance().getContext();
        if (context != null && (context instanceof Activity)) {
            activityRef = new WeakReference<>((Activity) context);
        }
    }

    public final AdRequestContext copy() {
        // The copy shares the context, activityRef, listener and extras map with the source.
        // unitId, requestConfig, bidFloorInfo and isRequesting keep their defaults.
        AdRequestContext adRequestContext = new AdRequestContext();
        adRequestContext.context = this.context;
        adRequestContext.activityRef = this.activityRef;
        adRequestContext.format = this.format;
        adRequestContext.adSource = this.adSource;
        adRequestContext.listener = this.listener;
        adRequestContext.extras = this.extras;
        adRequestContext.requestType = this.requestType;
        return adRequestContext;
    }

    public final boolean isNativeFormat() {
        // True only for format codes 13 and 14.
        return this.format == 13 || this.format == 14;
    }

    /**
     * Prefers the attached activity, then the current activity, then the stored context.
     */
    public final Context getContext() {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) {
                return activity;
            }
        }
        Activity currentActivity = CoreManager.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            return currentActivity;
        }
        // Can be null if attachContext was never called and there is no current activity.
        return this.context;
    }
}
