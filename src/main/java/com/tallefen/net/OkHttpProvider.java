/*
 * OkHttpProvider is a single-instance holder for a shared OkHttpClient. getOkHttpClient returns
 * null until inject is called, and each later call to inject replaces the client.
 */
package com.tallefen.net;

import okhttp3.OkHttpClient;

public enum OkHttpProvider {
    INSTANCE();

    private OkHttpClient okHttpClient;

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void inject(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }
}
