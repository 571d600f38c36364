// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), which
// Maven Central does not serve. Only what the app and the Remote Config stand-in use.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
