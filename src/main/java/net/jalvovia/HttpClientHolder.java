/*
 * Shared OkHttpClient, left null until okGetForTracker builds it on first use.
 */
package net.jalvovia;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public static OkHttpClient client;
}
