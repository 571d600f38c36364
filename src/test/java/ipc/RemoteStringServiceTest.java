/*
 * Drives RemoteStringService.Stub.Proxy against an in-process Binder whose onTransact logs each
 * transaction code and its argument. The test checks which code each proxy method sends, that only
 * codes 4 and 5 carry a string, and how each reply is read back into a return value.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteStringServiceTest {
    @Test
    public void proxySendsEachCallAsItsTransaction() throws Exception {
        final StringBuilder seen = new StringBuilder();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The blanked descriptor is written as an empty interface token.
                data.enforceInterface("");
                // Codes 4 and 5 are the only ones that write a string after the interface token.
                String arg = (code == 4 || code == 5) ? data.readString() : null;
                seen.append(code).append(':').append(arg).append(' ');
                reply.writeNoException();
                // Code 3 replies with an int, which the proxy turns into the boolean of isEnabled:
                // 1 reads as true.
                if (code == 3) {
                    reply.writeInt(1);
                } else {
                    reply.writeString("r" + code + (arg == null ? "" : "-" + arg));
                }
                return true;
            }
        };
        // The proxy wraps the Binder directly, so each call is handled on this thread with no IPC.
        RemoteStringService.Stub.Proxy proxy = new RemoteStringService.Stub.Proxy(binder);

        assertSame(binder, proxy.asBinder());
        assertEquals("r1", proxy.getToken());
        assertTrue(proxy.isEnabled());
        assertEquals("r4-com.a", proxy.fetchToken("com.a"));
        assertEquals("r5-name", proxy.resolveName("name"));
        // None of these four calls sends code 2, and the log keeps the calls in order.
        assertEquals("1:null 3:null 4:com.a 5:name ", seen.toString());
    }
}
