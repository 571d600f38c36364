// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), which
// Maven Central does not serve. Only what the app and the Remote Config stand-in use.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /** The listener is called on the main thread once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
