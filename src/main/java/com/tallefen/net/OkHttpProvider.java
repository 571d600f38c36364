package com.tallefen.net;

import http.HttpClient;

/**
 * Enum singleton holding the shared client. getOkHttpClient returns null until inject has run.
 */
public enum OkHttpProvider {
    INSTANCE();

    private HttpClient okHttpClient;

    public HttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void inject(HttpClient okHttpContext) {
        this.okHttpClient = okHttpContext;
    }
}
