/*
 * Activity that takes the data URI from its launch intent and passes it to UriRouter. It supplies
 * itself and a ProxyNavigationListener that holds a reference back to it.
 */
package com.melrora.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import app.router.UriRouter;

import routelistener.NavigationListener;

/**
 * Transparent activity that routes the URI it was opened with, then finishes.
 */
public class UriProxyActivity extends Activity {

    /** Lets the router's completion listener close this activity. */
    public static class ProxyNavigationListener implements NavigationListener {
        public final UriProxyActivity activity;

        public ProxyNavigationListener(UriProxyActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // An intent with no data has nothing to route, so the activity finishes at once.
        if (data == null) {
            finish();
            return;
        }
        // The URI is passed in its string form, and this activity is the context for the
        // navigation.
        UriRouter.getInstance().createRequest(data.toString())
                .navigateWithListener(this, new ProxyNavigationListener(this));
    }
}
