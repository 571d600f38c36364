/*
 * Checks several AppUtils helpers. cipherBlock must turn an encrypted pair of ints back into the
 * original with the same key and boxes. aesCbcEncrypt must match javax.crypto output with the key
 * as IV. getSplitConfigName maps split APK file names to config names. isCacheExpired compares a
 * stored timestamp with a threshold.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void blockCipherDecryptsWhatItEncrypts() {
        // A fixed seed gives the same key and boxes on every run, so a failure can be reproduced.
        Random random = new Random(7);
        int[] key = new int[18];
        int[][] s = new int[4][256];
        for (int i = 0; i < key.length; i++) key[i] = random.nextInt();
        for (int[] box : s) for (int i = 0; i < 256; i++) box[i] = random.nextInt();
        // The copy lets the last assertion show that cipherBlock leaves the key array as it was.
        int[] keyCopy = key.clone();

        int[] encrypted = new int[2];
        // cipherBlock takes the two halves of a block, true to encrypt, then 16, the key, the
        // boxes and an output array.
        AppUtils.cipherBlock(0x01234567, 0x89abcdef, true, 16, key, s, encrypted);
        assertNotEquals(0x01234567, encrypted[0]);
        int[] decrypted = new int[2];
        // The same 16, key and boxes go to the decrypt call; only the direction flag changes.
        AppUtils.cipherBlock(encrypted[0], encrypted[1], false, 16, key, s, decrypted);
        assertArrayEquals(new int[]{0x01234567, 0x89abcdef}, decrypted);
        assertArrayEquals(keyCopy, key);
    }

    @Test
    public void aesCbcMatchesJavaxCryptoWithKeyAsIv() throws Exception {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] content = "split and cached payload".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        // The key also serves as IV, so both sides use the same 16 bytes for each.
        assertArrayEquals(cipher.doFinal(content), AppUtils.aesCbcEncrypt(content, key));
        assertNull(AppUtils.aesCbcEncrypt(null, key));
        // 5 bytes is not an AES key length, so null comes back instead of an exception.
        assertNull(AppUtils.aesCbcEncrypt(content, new byte[5]));
    }

    @Test
    public void splitConfigNames() {
        // Base splits named master or main give an empty name, and other suffixes give
        // config.<suffix>. Feature splits give the feature name, plus .config.<suffix> for
        // suffixes other than master. A trailing _N after master or main is ignored.
        assertEquals("", AppUtils.getSplitConfigName(new File("base-master.apk")));
        assertEquals("", AppUtils.getSplitConfigName(new File("base-main_3.apk")));
        assertEquals("config.xxhdpi", AppUtils.getSplitConfigName(new File("base-xxhdpi.apk")));
        assertEquals("feature", AppUtils.getSplitConfigName(new File("feature-master_2.apk")));
        assertEquals("feature.config.en", AppUtils.getSplitConfigName(new File("feature-en.apk")));
        // Any file not ending in .apk is refused with this message.
        assertEquals("Non-apk found in splits directory.", assertThrows(IllegalArgumentException.class,
                () -> AppUtils.getSplitConfigName(new File("base-master.zip"))).getMessage());
    }

    @Test
    public void cacheExpiresWhenMissingOrOlderThanThreshold() {
        Context context = RuntimeEnvironment.getApplication();
        // isCacheExpired reads timestamps from the background_worker store, so the test writes
        // them there.
        PrefStore store = new PrefStore(context, "background_worker");
        long now = System.currentTimeMillis();
        store.putLong("fresh", now - 1000L);
        store.putLong("stale", now - 7200000L);
        // Against a 1 h threshold, a missing key counts as expired, 1 s old is fresh and 2 h old
        // is stale.
        assertTrue(AppUtils.isCacheExpired(context, "never", 3600000L));
        assertFalse(AppUtils.isCacheExpired(context, "fresh", 3600000L));
        assertTrue(AppUtils.isCacheExpired(context, "stale", 3600000L));
        // An empty key reports not expired, unlike a key that was never stored.
        assertFalse(AppUtils.isCacheExpired(context, "", 3600000L));
    }
}
