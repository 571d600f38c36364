/*
 * Checks that the registry's lowercase keys name real ad classes, that those classes can be built
 * by reflection with a Context and a placement id, and that the class list stays empty.
 */
package ad.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.brivatix.ads.AdFormat;
import com.brivatix.mads.banner.MadsBannerAd;
import com.brivatix.mads.multi.MadsMultiNativeAd;

import java.util.Locale;

import adcore.BaseAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdClassRegistryTest {

    @Test
    public void madsKeysNameTheAdaptersReflectionBuilds() throws Exception {
        assertEquals(MadsBannerAd.class.getName(), AdClassRegistry.adClassNames.get("madsbanner"));
        // The key is Mads plus the format name, lowercased with Locale.US so it does not depend on
        // the device locale.
        String key = ("Mads" + AdFormat.MULTI_NATIVE).toLowerCase(Locale.US);
        String name = AdClassRegistry.adClassNames.get(key);
        assertEquals(MadsMultiNativeAd.class.getName(), name);
        Application app = RuntimeEnvironment.getApplication();
        // Reflection needs a public (Context, String) constructor, and the ad it builds must
        // report the multi-native format.
        BaseAd ad = (BaseAd) Class.forName(name).getConstructor(Context.class, String.class).newInstance(app, "p1");
        assertEquals(AdFormat.MULTI_NATIVE, ad.getAdFormat());
        assertTrue(AdClassRegistry.adClassList.isEmpty());
    }
}
