/*
 * Checks PlayItTracker against the analytics event log. trackEvent records a named event for a
 * page. trackClick reports click_ve with the page as pve_cur when bit 0 of its flag is set, and
 * otherwise the type it is given. encrypt is compared with javax.crypto AES/CBC/PKCS5Padding using
 * the key as IV, and must return null for a bad key length or null data. Each analytics test sets
 * AppContext.context and clears the log first.
 */
package app.router;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import analytics.service.AnalyticsService;

import app.AppContext;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayItTrackerTest {
    @Test
    public void pageAndClickEventsAreReported() {
        AppContext.context = RuntimeEnvironment.getApplication();
        AnalyticsService.clear();
        PlayItTracker.trackEvent("/wall/x", "show_ve");
        // Flag 1 has bit 0 set, so the null type is ignored and click_ve is reported.
        PlayItTracker.trackClick("/wall/y", null, 1);
        try {
            // Without bit 0 the given type is used, and trackEvent refuses a null one.
            PlayItTracker.trackClick("/wall/z", null, 0);
            fail();
        } catch (NullPointerException expected) {
        }

        List<AnalyticsService.Event> events = AnalyticsService.getEvents();
        // Only two events are logged: the failing trackClick throws before anything is recorded.
        assertEquals(2, events.size());
        assertEquals("show_ve", events.get(0).name);
        assertEquals("/wall/x", events.get(0).page);
        assertEquals("click_ve", events.get(1).name);
        assertEquals("/wall/y", events.get(1).params.get("pve_cur"));
    }

    @Test
    public void clickWithoutBitZeroReportsTheGivenType() {
        AppContext.context = RuntimeEnvironment.getApplication();
        AnalyticsService.clear();
        PlayItTracker.trackClick("/wall/w", "click_content", 0);

        List<AnalyticsService.Event> events = AnalyticsService.getEvents();
        assertEquals(1, events.size());
        assertEquals("click_content", events.get(0).name);
    }

    @Test
    public void encryptUsesAesCbcWithKeyAsIv() throws Exception {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] data = "hello router".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = PlayItTracker.encrypt(data, key);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        assertArrayEquals(data, cipher.doFinal(sealed));
        // 12 bytes of plaintext pad up to one 16-byte AES block.
        assertEquals(16, sealed.length);

        // A 5-byte key is not a valid AES key length, so encrypt returns null rather than
        // throwing.
        assertNull(PlayItTracker.encrypt(data, new byte[5]));
        assertNull(PlayItTracker.encrypt(null, key));
    }
}
