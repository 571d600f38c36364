/*
 * Records per-request timing and response details for OkHttp calls into HttpTrace objects, keyed
 * by each request's trace_id header. callStart creates the trace through TraceRegistry.obtain, and
 * every later callback looks it up with get, sets its phase and measures a duration against
 * markTime. markTime is a moving cursor: start events reset it and end events read it. Requests
 * without a trace_id share one placeholder trace, which finish ignores. A trace leaves the
 * registry at callEnd or callFailed, or earlier when response headers carry a non-2xx code; 301
 * and 302 only add to its redirect record.
 */
package app.net.trace;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Protocol;

import com.melrora.base.core.net.HttpTrace;

import logging.Logger2;

import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;

/** 介入OKHttp事件的监听 */
public class HttpTraceListener extends EventListener {

    /**
     * Completes the trace with no error and removes it from the registry. If the trace was already
     * finished at a non-2xx header end, get finds no entry and returns the placeholder, which
     * finish skips.
     */
    @Override
    public void callEnd(Call call) {
        TraceRegistry.finish(call, null);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        // The IOException is handed to the trace's complete call in place of the null that callEnd
        // passes.
        TraceRegistry.finish(call, ioe);
    }

    @Override
    public void callStart(Call call) {
        // Only this callback creates traces (create is true). Without a trace_id header the
        // placeholder comes back and the timing below is written onto it. An id that is already
        // registered returns the live trace, and its start times are reset.
        HttpTrace trace = TraceRegistry.obtain(call, true);
        Objects.requireNonNull(trace);
        Logger2.log("HttpAnalyzer", "trace Start, id:" + trace.id);
        long now = SystemClock.elapsedRealtime();
        // startTime anchors responseTime, while markTime is the cursor that the phase durations
        // are measured from.
        trace.startTime = now;
        trace.markTime = now;
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(new StringBuilder().append("traceConnectEnd, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.ConnectEnd;
        // Measured from the mark set in connectStart, e.g. a mark of 2000 and an end at 2150 give
        // connectTime 150. The TLS handshake falls inside this span, because the secureConnect
        // callbacks only set phase.
        trace.connectTime = SystemClock.elapsedRealtime() - trace.markTime;
        trace.markTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, null, ioe);
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        Logger2.log("HttpAnalyzer", "traceConnectFailed, id:" + trace.id);
        long now = SystemClock.elapsedRealtime();
        // A failed attempt still records its duration. If OkHttp tries another route, that route's
        // connectStart resets markTime and its end overwrites connectTime.
        trace.connectTime = now - trace.markTime;
        trace.markTime = now;
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        HttpTrace trace = TraceRegistry.get(call);
        String ip = inetSocketAddress.getAddress().getHostAddress();
        Objects.requireNonNull(trace);
        trace.phase = HttpTrace.TracePhase.ConnectStart;
        trace.ip = ip;
        Logger2.log("HttpAnalyzer", android.support.v4.media.NewBuilder.of("trace connect start, id:").append(trace.id)
                .append(", ip:").append(trace.ip).toString());
        // Sets the mark that connectEnd or connectFailed measure from.
        trace.markTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(new StringBuilder().append("traceConnectAcquired, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.ConnectAcquire;
        // Moves markTime to acquisition time; requestHeadersStart resets it again before sendTime
        // is measured.
        trace.markTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        // Only forwards to the base class; releasing a connection leaves the trace untouched.
        super.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        Logger2.log("HttpAnalyzer", "traceDnsStop, id:" + trace.id);
        long now = SystemClock.elapsedRealtime();
        trace.phase = HttpTrace.TracePhase.DNSEnd;
        // Duration from dnsStart's mark, e.g. 1000 to 1040 gives dnsTime 40, and markTime then
        // moves to 1040.
        trace.dnsTime = now - trace.markTime;
        trace.markTime = now;
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(new StringBuilder().append("traceDnsStart, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.DNSStart;
        trace.markTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        // Throws if call is null before any registry lookup.
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceSendBodyEnd, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.SendBodyEnd;
        trace.sendBodyBytes = byteCount;
        // requestBodyStart keeps markTime, so this overwrites the header value with the time since
        // header start, which covers headers plus body.
        trace.sendTime = SystemClock.elapsedRealtime() - trace.markTime;
    }

    @Override
    public void requestBodyStart(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceSendBodyStart, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.SendBodyStart;
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(new StringBuilder().append("traceSendHeaderEnd, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.SendHeaderEnd;
        // markTime is not advanced here, so a request without a body keeps this header-only value
        // as its sendTime.
        trace.sendTime = SystemClock.elapsedRealtime() - trace.markTime;
    }

    @Override
    public void requestHeadersStart(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceSendHeaderStart, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.SendHeaderStart;
        trace.markTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceRecvBodyEnd, id:"), trace.id, "HttpAnalyzer");
        // byteCount is the number of response body bytes OkHttp reports as read.
        trace.recvBodyBytes = byteCount;
        trace.phase = HttpTrace.TracePhase.RecvBodyEnd;
        // responseBodyStart keeps markTime, so recvTime spans from header start to body end and
        // replaces the value set at header end.
        trace.recvTime = SystemClock.elapsedRealtime() - trace.markTime;
    }

    @Override
    public void responseBodyStart(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceRecvBodyStart, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.RecvBodyStart;
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        // Stays 0 when the header is absent or not numeric, because Long.valueOf throws
        // NumberFormatException and the catch swallows it. For example, "1024" gives 1024 and
        // "abc" gives 0.
        long contentLength = 0L;
        try {
            if (response.header("Content-Length") != null) {
                contentLength = Long.valueOf(response.header("Content-Length"));
            }
            if (response.header("Content-Encoding") != null) {
                response.header("Content-Encoding");
            }
        } catch (Exception ignored) {
        }

        // collects the CDN cache hit/miss markers of the response
        StringBuilder sb = null;

        // s is reused for both cache headers, and each value is lower-cased so "HIT" and "hit"
        // match alike.
        String s;
        try {
            if (response.header("X-Cache") != null) {
                s = response.header("X-Cache").toLowerCase();
            } else {
                s = null;
            }
            // A non-empty value containing neither word leaves an empty builder, so cacheInfo
            // becomes "" rather than null.
            if (!TextUtils.isEmpty(s)) {
                sb = new StringBuilder();
                if (s.contains("hit")) {
                    sb.append("X-Cache:hit");
                }

                if (s.contains("miss")) {
                    sb.append("X-Cache:miss");
                }
            }
        } catch (Exception ignored) {
        }

        try {
            if (response.header("X-Cache-Remote") != null) {
                s = response.header("X-Cache-Remote").toLowerCase();
            } else {
                s = null;
            }
            if (!TextUtils.isEmpty(s)) {
                // A space separates the markers only when the X-Cache block already made a
                // builder. For example, X-Cache "HIT" plus X-Cache-Remote "MISS" gives
                // "X-Cache:hit X-Cache-Remote:miss".
                if (sb == null) {
                    sb = new StringBuilder();
                } else {
                    sb.append(" ");
                }

                if (s.contains("hit")) {
                    sb.append("X-Cache-Remote:hit");
                }

                if (s.contains("miss")) {
                    sb.append("X-Cache-Remote:miss");
                }
            }
        } catch (Exception ignored) {
        }

        int code;
        // Only 301 and 302 go to the redirect branch, which records no timing and leaves the trace
        // open, so later headers of the same call reach it. Any other 3xx code takes this branch
        // and counts as non-2xx.
        if (response.code() != 301 && response.code() != 302) {
            HttpTrace trace = TraceRegistry.get(call);
            code = response.code();
            String cacheInfo;
            if (sb == null) {
                cacheInfo = null;
            } else {
                cacheInfo = sb.toString();
            }

            Objects.requireNonNull(trace);
            Logger2.log("HttpAnalyzer", "response header end, id:" + trace.id + ", code:" + code);
            trace.phase = HttpTrace.TracePhase.RecvHeaderEnd;
            trace.httpCode = code;
            trace.contentLength = contentLength;
            trace.cacheInfo = cacheInfo;
            long now = SystemClock.elapsedRealtime();
            // responseTime covers the call since callStart. recvHeaderTime and recvTime both
            // measure from responseHeadersStart, e.g. a mark of 5000 and a time of 5030 give 30
            // for each.
            trace.responseTime = now - trace.startTime;
            trace.recvHeaderTime = trace.recvTime = now - trace.markTime;
            // A non-2xx response ends the trace at its headers, so it is completed and dropped
            // from the registry here. 2xx traces stay until callEnd or callFailed.
            if (trace.httpCode < 200 || trace.httpCode >= 300) {
                trace.complete(null);
            }

            if (response.code() < 200 || response.code() >= 300) {
                TraceRegistry.finish(call, null);
            }
        } else {
            HttpTrace trace = TraceRegistry.get(call);
            code = response.code();
            // Location may be null, in which case null is logged and passed to add.
            String location = response.header("Location");
            Objects.requireNonNull(trace);
            androidx.concurrent.futures.AppendLog.appendAndLog(new StringBuilder().append("traceRevRedirect, id:")
                            .append(trace.id)
                            .append(", httpCode:")
                            .append(code)
                            .append(",location:"),
                    location,
                    "HttpAnalyzer");
            // only the first 10 redirect locations are kept
            ++trace.redirectCount;
            if (trace.redirectCount <= 10) {
                try {
                    // Any exception from the list is swallowed, so it never propagates out of the
                    // listener callback.
                    trace.redirectLocations.add(location);
                } catch (Exception ignored) {
                }
            }
        }

    }

    @Override
    public void responseHeadersStart(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceRecvHeaderStart, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.RecvHeaderStart;
        // This mark is read by responseHeadersEnd and, because responseBodyStart leaves it
        // unchanged, also by responseBodyEnd.
        trace.markTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceConnectSEnd, id:"), trace.id, "HttpAnalyzer");
        trace.phase = HttpTrace.TracePhase.ConnectSEnd;
    }

    @Override
    public void secureConnectStart(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        HttpTrace trace = TraceRegistry.get(call);
        Objects.requireNonNull(trace);
        androidx.concurrent.futures.AppendLog.appendAndLog(android.support.v4.media.NewBuilder.of("traceConnectSStart, id:"), trace.id, "HttpAnalyzer");
        // The secure-connect callbacks only set phase; no separate TLS duration is stored.
        trace.phase = HttpTrace.TracePhase.ConnectSStart;
    }

    /**
     * Static registry of live traces keyed by the trace_id header value. The ConcurrentHashMap
     * allows callbacks of different calls to read and write it concurrently.
     */
    public static class TraceRegistry {
        public static Map<String, HttpTrace> traces;
        /**
         * Returned whenever no trace matches, so callers' requireNonNull checks pass and their
         * writes land on an object that finish ignores.
         */
        public static HttpTrace emptyTrace;

        /**
         * Lookup only: never registers a new trace.
         */
        public static HttpTrace get(Call call) {
            return obtain(call, false);
        }

        /**
         * An existing trace is returned whatever create is. A new trace is built only when create
         * is true and the id is non-empty, from the request URL, the "portal" header and the
         * method. Any other case yields the placeholder.
         */
        public static HttpTrace obtain(Call call, boolean create) {
            try {
                String traceId = call.request().header("trace_id");
                // The isEmpty check runs first, so a null id never reaches containsKey, which in
                // ConcurrentHashMap throws on null.
                if (!TextUtils.isEmpty(traceId) && traces.containsKey(traceId)) {
                    return traces.get(traceId);
                } else if (!create) {
                    return emptyTrace;
                } else {
                    if (!TextUtils.isEmpty(traceId)) {
                        HttpTrace trace = new HttpTrace(traceId, call.request().url().toString(),
                                call.request().header("portal"), call.request().method());
                        traces.put(traceId, trace);
                        return trace;
                    }
                }
            } catch (Exception ex) {
                // Any exception is logged and falls through to the placeholder return.
                Logger2.logThrowable(Log.DEBUG, "OkEventListenerStats", "HttpAnalyzer>obtain", ex);
            }
            return emptyTrace;
        }

        public static void finish(Call call, Exception ex) {
            HttpTrace trace = get(call);
            // Identity comparison: untraced calls and already-finished traces stop here without
            // calling complete.
            if (trace == emptyTrace) {
                return;
            }
            trace.complete(ex);
            try {
                // complete has already run before removal, so an exception while removing is
                // swallowed without undoing it.
                if (traces.containsValue(trace)) {
                    String key = trace.id;
                    traces.remove(key);
                }
            } catch (Exception ex2) {
            }
        }

        static {
            TraceRegistry.traces = new ConcurrentHashMap<>();
            TraceRegistry.emptyTrace = new HttpTrace("null", "null", "null", "null");
        }
    }
}
