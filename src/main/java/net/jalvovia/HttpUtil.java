package net.jalvovia;

import android.os.SystemClock;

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

import rv.b0_2;
import rv.c0_2;
import rv.g0_2;

import route.e_2;

public class HttpUtil {
    /**
     * Sends a GET to baseUrl with a fresh trace_id as both a query parameter and a header. The url
     * argument is sent only as the portal header.
     */
    public static SelectDialog okGetForTracker(String url, String baseUrl, Map<String, String> headerMap, Map<String, String> paramsMap, int connectTimeout, int readTimeout, boolean retryOnConnectionFailure) throws IOException {
        String traceId = UUID.randomUUID().toString().replace("-", "");
        Map.Entry<String, String> next;
        Map<String, String> paramsMapTemp = new LinkedHashMap<String, String>();
        paramsMapTemp.put("trace_id", traceId);
        StringBuilder urlBuilder = new StringBuilder(baseUrl);

        // A '?' is added only when baseUrl has none, so an existing query string is extended
        // rather than given a second '?'.
        if (!baseUrl.contains("?")) {
            urlBuilder.append("?");
        }
        Iterator<Map.Entry<String, String>> iterator = paramsMapTemp.entrySet().iterator();
        while(iterator.hasNext()) {
            next = iterator.next();
            // A '&' is added only once the URL already holds an '=', meaning an earlier parameter
            // is present.
            if (urlBuilder.toString().contains("=")) {
                urlBuilder.append("&");
            }
            urlBuilder.append((String) next.getKey());
            urlBuilder.append("=");
            String encodedValue = null;
            try {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                encodedValue = URLEncoder.encode((String) next.getValue(), "UTF-8");
            } catch (UnsupportedEncodingException e) {}
            urlBuilder.append(encodedValue);
        }
        URL requestUrl = new URL(urlBuilder.toString());
        c0_2.a_2 requestBuilder = new c0_2.a_2();
        requestBuilder.j(requestUrl);
        for (Map.Entry<String, String> header : headerMap.entrySet()) {
            requestBuilder.a(header.getKey(), header.getValue());
        }
        // The header reuses the same traceId as the query parameter, so both carry one id per
        // call.
        requestBuilder.a("trace_id", traceId);
        requestBuilder.a("portal", url);
        b0_2 httpClient = HttpClientHolder.client;
        // Double-checked locking builds the shared client once. The second check stops two racing
        // callers from both building one. Timeouts and the retry flag from later calls are ignored
        // once the client exists.
        if (httpClient == null) {
            synchronized (HttpClientHolder.class) {
                if (HttpClientHolder.client == null) {
                    b0_2.a_2 clientBuilder = new b0_2.a_2();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clientBuilder.b(connectTimeout, unit);
                    long readTimeoutMillis = readTimeout;
                    clientBuilder.g(readTimeoutMillis, unit);
                    clientBuilder.f(readTimeoutMillis, unit);
                    clientBuilder.h = false;
                    clientBuilder.i = false;
                    if (retryOnConnectionFailure) {
                        clientBuilder.f = true;
                    }
                    HttpClientHolder.client = new b0_2(clientBuilder);
                }
            }
            httpClient = HttpClientHolder.client;
        }

        SystemClock.elapsedRealtime();

        try {
            g0_2 response = ((e_2) httpClient.a(requestBuilder.b())).execute();
            return new SelectDialog(response);
        } catch (Exception e) {
            Logger2.d("HttpUtil", "#okGetForTracker " + e.getMessage());
            // The exception is logged and then rethrown unchanged, so callers still see the
            // failure.
            throw e;
        }
    }
}
