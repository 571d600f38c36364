/*
 * Checks that ExtendManager looks up an ExtendService registered under /cmd/extend and keeps the
 * result of its first lookup. The static instance is cleared before each lookup that must run
 * again, so the order of reset, registration and getInstance calls decides what the test sees.
 */
package app.extend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cardfactory.CardFactory;
import cardfactory.CardHolder;
import carouselview.CarouselView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import serviceloader.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class ExtendManagerTest {
    @Test
    public void serviceIsLookedUpOnceUnderCmdExtend() {
        // Cleared first, so a singleton left behind by another test cannot decide the result.
        ExtendManager.instance = null;
        assertFalse(ExtendManager.getInstance().isAvailable());

        ExtendService service = new ExtendService() {
            @Override
            public void init(CardFactory cardFactory) {
            }

            @Override
            public void registerCards(Context context, CardFactory cardFactory, Map<String, CardHolder> cardHolders) {
            }

            @Override
            public CardHolder createCard(Context context, CarouselView carouselView) {
                return null;
            }
        };
        ServiceRegistry.registerService(ExtendService.class, "/cmd/extend", service);
        // The singleton keeps its first (empty) lookup.
        assertFalse(ExtendManager.getInstance().isAvailable());
        ExtendManager.instance = null;
        // Only after this reset does getInstance look again and find the service registered above.
        assertTrue(ExtendManager.getInstance().isAvailable());
        assertSame(service, ExtendManager.getInstance().service);
    }
}
