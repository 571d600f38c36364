/*
 * Checks HttpUtil.okGetForTracker against a local GatewayServer that is started and stopped around
 * each test. The first test checks the headers sent and the trace_id, which goes out both as a
 * query parameter and as a header. The second test checks that a call through the client leaves an
 * HttpTrace in HttpTraceListener.TraceRegistry, keyed by that trace_id, holding the status code,
 * the body length and the phase reached.
 */
package net.jalvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melrora.base.core.net.HttpTrace;

import java.util.Collections;
import java.util.HashMap;

import app.net.trace.HttpTraceListener;
import gateway.GatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = GatewayServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void trackerGetSendsTraceIdAsQueryAndHeader() throws Exception {
        // The caller's header map is sent along with a portal header whose value is the first
        // argument.
        TrackerResponse result = HttpUtil.okGetForTracker("portal", server.baseUrl() + "track",
                Collections.singletonMap("x-app", "carousel"), new HashMap<>(), 5000, 5000, false);
        GatewayServer.RecordedRequest request = server.lastRequest();
        String traceId = request.queryParameter("trace_id");
        assertNotNull(traceId);
        // One generated id is used twice, so the query value and the header must match.
        assertEquals(traceId, request.header("trace_id"));
        assertEquals("portal", request.header("portal"));
        assertEquals("carousel", request.header("x-app"));
        // The response body is closed so that the connection is released before the server stops.
        result.response.close();
    }

    @Test
    public void callThroughTheClientFillsATrace() throws Exception {
        byte[] body = new byte[] {7, 7, 7};
        // A PUT through HttpURLConnection first stores three bytes at /track, so the GET that
        // follows returns a body of known length.
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "track").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(body);
        assertEquals(200, put.getResponseCode());

        TrackerResponse result = HttpUtil.okGetForTracker("portal", server.baseUrl() + "track",
                new HashMap<>(), new HashMap<>(), 5000, 5000, false);
        // The trace is looked up by the trace_id header on the request the client actually sent.
        HttpTrace trace = HttpTraceListener.TraceRegistry.traces.get(result.response.request().header("trace_id"));
        assertEquals(200, trace.httpCode);
        assertEquals(body.length, trace.contentLength);
        // The trace is expected to have reached RecvHeaderEnd while already holding the code and
        // the length of the three bytes put earlier.
        assertEquals(HttpTrace.TracePhase.RecvHeaderEnd, trace.phase);
        result.response.close();
    }
}
