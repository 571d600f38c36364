/*
 * Checks that Cache.OkHttp.createDirectory returns the "okhttp" folder inside the app's internal
 * cache directory, and that the folder exists as a directory once the call returns.
 */
package com.tallefen.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    @Test
    public void createsNamedDirectoryUnderInternalCache() {
        File dir = Cache.OkHttp.createDirectory();
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "okhttp"), dir);
        assertTrue(dir.isDirectory());
    }
}
