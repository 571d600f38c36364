/*
 * Checks that TagLog.error writes exactly one error-level entry under the tag prefixed with
 * TRuntime., keeping the format string as given and attaching the throwable.
 */
package logging;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TagLogTest {
    @Test
    public void errorIsLoggedUnderPrefixedTag() {
        RuntimeException failure = new RuntimeException("boom");
        TagLog.error("Net", "request %s failed", failure);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TRuntime.Net");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        // The %s is not filled in, so the message is logged unformatted.
        assertEquals("request %s failed", logs.get(0).msg);
        assertEquals(failure, logs.get(0).throwable);
    }
}
