/*
 * Issues a synchronous GET through one OkHttpClient that is built lazily and then shared. The
 * trace id is appended to the URL query, and the caller's headers are added before the trace and
 * portal headers. The client is created on the first call under a lock on HttpClientHolder, so the
 * timeouts and retry flag of that first call fix the behaviour of every later call. Failures are
 * logged and rethrown.
 */
package net.jalvovia;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

import app.net.trace.HttpTraceListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    /**
     * Sends a GET to baseUrl with a fresh trace_id as both a query parameter and a header. The portal
     * argument is sent only as the portal header.
     */
    public static TrackerResponse okGetForTracker(String portal, String baseUrl, Map<String, String> headerMap, Map<String, String> paramsMap, int connectTimeout, int readTimeout, boolean retryOnConnectionFailure) throws IOException {
        // 32 lowercase hex characters: the random UUID's canonical form with its four hyphens
        // removed.
        String traceId = UUID.randomUUID().toString().replace("-", "");
        Map.Entry<String, String> next;
        // Holds only the trace id, though the loop below handles any number of entries.
        Map<String, String> paramsMapTemp = new LinkedHashMap<String, String>();
        paramsMapTemp.put("trace_id", traceId);
        StringBuilder urlBuilder = new StringBuilder(baseUrl);

        if (!baseUrl.contains("?")) {
            urlBuilder.append("?");
        }
        Iterator<Map.Entry<String, String>> iterator = paramsMapTemp.entrySet().iterator();
        while(iterator.hasNext()) {
            next = iterator.next();
            // Checks the whole URL built so far, so an = anywhere in baseUrl, even in the path,
            // counts as an existing parameter and triggers the &.
            if (urlBuilder.toString().contains("=")) {
                urlBuilder.append("&");
            }
            urlBuilder.append(next.getKey());
            urlBuilder.append("=");
            String encodedValue = null;
            try {
                encodedValue = URLEncoder.encode(next.getValue(), "UTF-8");
            } catch (UnsupportedEncodingException e) {}
            urlBuilder.append(encodedValue);
        }
        URL requestUrl = new URL(urlBuilder.toString());
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(requestUrl);
        for (Map.Entry<String, String> header : headerMap.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        requestBuilder.addHeader("trace_id", traceId);
        requestBuilder.addHeader("portal", portal);
        // Double-checked creation: the second null test inside the lock stops two concurrent first
        // callers from each building a client.
        OkHttpClient httpClient = HttpClientHolder.client;
        if (httpClient == null) {
            synchronized (HttpClientHolder.class) {
                if (HttpClientHolder.client == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clientBuilder.connectTimeout(connectTimeout, unit);
                    clientBuilder.readTimeout(readTimeout, unit);
                    clientBuilder.writeTimeout(readTimeout, unit);
                    // Redirects are not followed, so a 3xx reaches the caller as the response
                    // itself.
                    clientBuilder.followRedirects(false);
                    clientBuilder.followSslRedirects(false);
                    clientBuilder.eventListener(new HttpTraceListener());
                    if (retryOnConnectionFailure) {
                        clientBuilder.retryOnConnectionFailure(true);
                    }
                    HttpClientHolder.client = clientBuilder.build();
                }
            }
            httpClient = HttpClientHolder.client;
        }

        try {
            // execute blocks the calling thread until the response headers arrive or a timeout or
            // I/O error occurs.
            Response response = httpClient.newCall(requestBuilder.build()).execute();
            return new TrackerResponse(response);
        } catch (Exception e) {
            // Only the message is logged; the same exception is then rethrown unchanged.
            Logger2.d("HttpUtil", "#okGetForTracker " + e.getMessage());
            throw e;
        }
    }
}
