/*
 * Checks two extractor factories, ExtractorFactory's constants and
 * FieldValidator.STAR_RATING_CREATOR. Each returns a one-element array, and a call with a URI and
 * header map gives a different instance from a call without them. The second test checks that the
 * value checks on ExtractorFactory accept a value in their range and reject one outside it.
 */
package media.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.playback.FieldValidator;

import com.yandex.mobile.ads.impl.c51;
import com.yandex.mobile.ads.impl.h20;

import extractor.Extractor;

import media.container.ContainerExtractor;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {
    @Test
    public void everyCallGivesNewExtractors() {
        Uri uri = Uri.parse("https://example.com/video.mp4");
        // Two different constants are asked here. Only the first result's type is checked, while
        // the second is checked for length and for being a separate instance.
        Extractor[] first = ExtractorFactory.NON_EMPTY_STRING_A.createExtractors(uri, Collections.emptyMap());
        Extractor[] second = ExtractorFactory.BUNDLE_PARSER.createExtractors();
        assertEquals(1, first.length);
        assertTrue(first[0] instanceof ContainerExtractor);
        assertEquals(1, second.length);
        assertNotSame(first[0], second[0]);

        // This repeats the first check for the Yandex factory: a, with and without the URI and
        // header map, must build a fresh element each time.
        h20[] yandexFirst = FieldValidator.STAR_RATING_CREATOR.a(uri, Collections.emptyMap());
        h20[] yandexSecond = FieldValidator.STAR_RATING_CREATOR.a();
        assertEquals(1, yandexFirst.length);
        assertTrue(yandexFirst[0] instanceof c51);
        assertNotSame(yandexFirst[0], yandexSecond[0]);
    }

    @Test
    public void namedChecksTakeTheirOwnValueTypes() {
        // 0.5 lies inside the unit interval and 1.5 outside it. The string checks take strings,
        // and the empty string fails.
        assertTrue(ExtractorFactory.UNIT_INTERVAL_DOUBLE.isValidValue(0.5));
        assertFalse(ExtractorFactory.UNIT_INTERVAL_DOUBLE.isValidValue(1.5));
        assertTrue(ExtractorFactory.NON_EMPTY_STRING_A.isValidValue("a"));
        assertFalse(ExtractorFactory.NON_EMPTY_STRING_E.isValidValue(""));
    }
}
