/*
 * Verifies that GameCenterBaseActivity, when created with restored state, gives its own class
 * loader to both the outer saved-state bundle and a bundle nested inside it while SDK_INT reads P.
 * At the SDK level the run starts with, it leaves the nested bundle's loader unchanged. savedState
 * builds a new tree for each creation, and the assertions read the loaders back from that same
 * tree after onCreate has run. SDK_INT is a static field shared by everything in the JVM, so it is
 * changed only inside try and restored in finally.
 */
package com.st.entertainment.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Build;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameCenterBaseActivityTest {
    /** AppCompat's resources, named so the test run compiles their R class. */
    static final Class<?>[] APPCOMPAT_R = {androidx.appcompat.R.class, androidx.appcompat.resources.R.class};

    public static class GameActivity extends GameCenterBaseActivity {
    }

    /** Restored state whose bundles still have another class loader. */
    static Bundle savedState() {
        // Any new loader object is unequal to the one that loaded GameActivity, so a replaced
        // loader shows up in the assertions.
        ClassLoader other = new ClassLoader(null) {
        };
        Bundle game = new Bundle();
        game.setClassLoader(other);
        Bundle registryState = new Bundle();
        registryState.putBundle("game", game);
        Bundle state = new Bundle();
        state.setClassLoader(other);
        state.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", registryState);
        return state;
    }

    @Test
    public void restoredBundlesGetTheActivityClassLoaderOnlyOnApi28And29() {
        // The SDK is the one the app's start initialised.
        ClassLoader loader = GameActivity.class.getClassLoader();
        int sdk = Build.VERSION.SDK_INT;
        try {
            Bundle other = savedState();
            Robolectric.buildActivity(GameActivity.class).create(other);
            assertNotEquals(loader, other.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    .getBundle("game").getClassLoader());

            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
            Bundle pie = savedState();
            Robolectric.buildActivity(GameActivity.class).create(pie);
            assertEquals(loader, pie.getClassLoader());
            assertEquals(loader, pie.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    .getBundle("game").getClassLoader());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
