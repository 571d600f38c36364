/*
 * Checks how RouteSelector picks proxies for an Address. A proxy fixed on the address is the only
 * candidate. Otherwise the address's ProxySelector is asked, and an empty answer becomes a single
 * NO_PROXY entry. Each selector gets a fresh OkHttp call, a new RouteDatabase and no event
 * listener, since only the proxy list is read.
 */
package route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.connection.RouteDatabase;

import org.junit.Test;

public class RouteSelectorTest {
    /**
     * This selector lists no proxies, which exercises the fallback to a direct connection.
     * connectFailed does nothing because no connection is ever made.
     */
    private static final ProxySelector NONE = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            return Collections.emptyList();
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    };

    private static RouteSelector selector(Proxy proxy) {
        return selector(proxy, NONE);
    }

    private static RouteSelector selector(Proxy proxy, ProxySelector proxySelector) {
        // The host is example.test on port 80, cleartext only. The null arguments leave out the
        // SSL socket factory, the hostname verifier and the certificate pinner, which plain HTTP
        // does not use.
        Address address = new Address("example.test", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, proxy, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), proxySelector);
        OkHttpClient client = new OkHttpClient();
        return new RouteSelector(address, new RouteDatabase(),
                client.newCall(new Request.Builder().url("http://example.test/").build()), EventListener.NONE);
    }

    @Test
    public void explicitProxyWinsElseEmptySelectionMeansNoProxy() {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080));
        // With an explicit proxy the selector is not consulted: NONE would return nothing, yet the
        // list holds that proxy.
        assertEquals(Collections.singletonList(proxy), selector(proxy).getProxies());

        RouteSelector direct = selector(null);
        // An empty selection becomes one NO_PROXY entry, so there is still a route to try and
        // hasNext is true.
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), direct.getProxies());
        assertTrue(direct.hasNext());

        final Proxy listed = new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("socks.test", 1080));
        ProxySelector one = new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(listed);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        };
        // With no explicit proxy, whatever the selector lists is used as it is.
        assertEquals(Collections.singletonList(listed), selector(null, one).getProxies());
    }
}
