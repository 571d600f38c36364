/*
 * Collects the measurements of one HTTP call in public fields that the listener writes directly,
 * then turns them into one stats event. complete copies every field into an ordered map and passes
 * it to StatsCollector, which turns each value into a string.
 */
package com.melrora.base.core.net;

import com.melrora.base.core.stats.StatsCollector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.AppContext;

/**
 * The timings and result of one traced HTTP call, filled phase by phase by an OkHttp event
 * listener. Times are elapsedRealtime milliseconds; markTime is the start of the phase being
 * timed. complete reports the trace as the "http_trace" stats event, once.
 */
public class HttpTrace {

    /**
     * The reported phase is sent as the enum's name, for example RecvBodyEnd.
     */
    public enum TracePhase {
        DNSStart, DNSEnd,
        ConnectStart, ConnectSStart, ConnectSEnd, ConnectEnd, ConnectAcquire,
        SendHeaderStart, SendHeaderEnd, SendBodyStart, SendBodyEnd,
        RecvHeaderStart, RecvHeaderEnd, RecvBodyStart, RecvBodyEnd
    }

    /**
     * id, url, portal and method are fixed at construction. All other fields start at zero, null
     * or false and are filled while the call runs.
     */
    public final String id;
    public final String url;
    public final String portal;
    public final String method;

    /** The last phase reached. */
    public TracePhase phase;
    public String ip;
    public String cacheInfo;

    public long startTime;
    public long markTime;
    public long dnsTime;
    public long connectTime;
    public long sendTime;
    public long sendBodyBytes;
    public long recvTime;
    public long recvHeaderTime;
    public long recvBodyBytes;
    public long responseTime;
    public long contentLength;
    public int httpCode;

    public int redirectCount;
    public List<String> redirectLocations = new ArrayList<>();

    /**
     * Set once by complete and never cleared, so a trace reports at most one event.
     */
    public boolean completed;
    /** The failure the call ended with, null when it ended normally. */
    public String error;

    public HttpTrace(String id, String url, String portal, String method) {
        this.id = id;
        this.url = url;
        this.portal = portal;
        this.method = method;
    }

    /**
     * synchronized together with the completed check, so two threads ending the call at once still
     * produce one event. Fields written after completion are not reported.
     */
    public synchronized void complete(Exception ex) {
        if (completed) {
            return;
        }
        completed = true;
        if (ex != null) {
            // The error text is the exception's simple class name plus its message. A
            // SocketTimeoutException with message "timeout" gives "SocketTimeoutException:
            // timeout", and a null message gives "...: null". With no exception, any error set
            // earlier is kept.
            error = ex.getClass().getSimpleName() + ": " + ex.getMessage();
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("trace_id", id);
        params.put("url", url);
        params.put("portal", portal);
        params.put("method", method);
        // phase goes into the map as the enum and is later sent as its name, or as null when no
        // phase was reached.
        params.put("phase", phase);
        params.put("ip", ip);
        params.put("http_code", httpCode);
        params.put("content_length", contentLength);
        params.put("cache_info", cacheInfo);
        params.put("dns_time", dnsTime);
        params.put("connect_time", connectTime);
        params.put("send_time", sendTime);
        params.put("send_body_bytes", sendBodyBytes);
        params.put("recv_header_time", recvHeaderTime);
        params.put("recv_time", recvTime);
        params.put("recv_body_bytes", recvBodyBytes);
        params.put("response_time", responseTime);
        params.put("redirect_count", redirectCount);
        // The list is turned into one string; two redirects give "[a, b]".
        params.put("redirect_locations", redirectLocations);
        params.put("error", error);
        StatsCollector.collect(AppContext.context, "http_trace", params);
    }
}
