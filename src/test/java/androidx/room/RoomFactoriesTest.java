/*
 * Checks factory objects that return arrays of extractors or decoders, and one decoder scoring
 * instance. The fresh helper calls a factory twice and requires exactly one element of the
 * expected class, with a new array and a new element on each call. The extractors helper adapts an
 * ExtractorProvider to fresh with a fixed .ts Uri and no headers. The scoring test passes codec
 * names and expects 1 or 0.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.applovin.impl.dg;
import com.applovin.impl.fy_2;
import com.applovin.impl.l_2;
import com.google.android.exoplayer2.mediacodec.d_2;
import com.yandex.mobile.ads.impl.n60;
import com.yandex.mobile.ads.impl.w8_2;

import decoders.DefaultDecoder;

import extractor.ExtractorProvider;

import java.util.Collections;
import java.util.function.Supplier;

import media.container.ContainerExtractor;
import media.extractor.FlagsExtractor;
import media.extractor.PlainExtractor;
import media.extractor.TransportStreamExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.DefaultExtractor;

@RunWith(RobolectricTestRunner.class)
public class RoomFactoriesTest {
    private static final Uri URI = Uri.parse("https://example.com/v.ts");

    /** Two calls each give one new instance of the expected class. */
    private static void fresh(Class<?> expected, Supplier<Object[]> factory) {
        Object[] first = factory.get();
        Object[] second = factory.get();
        assertEquals(1, first.length);
        assertEquals(expected, first[0].getClass());
        // Both checks are needed: a cached array fails the first, and a new array holding a shared
        // instance fails the second.
        assertNotSame(first, second);
        assertNotSame(first[0], second[0]);
    }

    private static void extractors(Class<?> expected, ExtractorProvider factory) {
        fresh(expected, () -> factory.createExtractors(URI, Collections.emptyMap()));
    }

    @Test
    public void extractorAndDecoderFactories() {
        extractors(DefaultExtractor.class, new ValueValidator(0));
        extractors(TransportStreamExtractor.class, new RangeCheckValidator(1));
        TransportStreamExtractor ts = (TransportStreamExtractor) new RangeCheckValidator(1).createExtractors(URI, Collections.emptyMap())[0];
        // A separate instance is built only to read its fields; 1 and 112800 are the expected mode
        // and byte count.
        assertEquals(1, ts.mode);
        assertEquals(112800, ts.timestampSearchBytes);
        extractors(FlagsExtractor.class, new h_2(0));
        extractors(PlainExtractor.class, new i_2(0));
        extractors(ContainerExtractor.class, new j_2(0));
        fresh(DefaultDecoder.class, () -> new g_2(0).createDecoders(URI, Collections.emptyMap()));

        fresh(l_2.class, () -> new f_2(0).a_8(URI, Collections.emptyMap()));
        fresh(fy_2.class, () -> new g_2(0).a_8(URI, Collections.emptyMap()));
        fresh(dg.class, () -> new j_2(0).a_8(URI, Collections.emptyMap()));

        // Written in full because androidx.room.j_2 in this package would otherwise be chosen.
        fresh(com.yandex.mobile.ads.impl.j_2.class, () -> new a0_2(0).a(URI, Collections.emptyMap()));
        // Two kinds of the same class are expected to produce different things: kind 22 an n60
        // through a, and kind 0 a w8_2 through a no-argument a.
        fresh(n60.class, () -> new z_2(22).a(URI, Collections.emptyMap()));
        fresh(w8_2.class, () -> new z_2(0).a());
    }

    @Test
    public void mediaCodecDecoderScore() {
        b0_2 score = new b0_2(5);
        // The two names expected to score 1 begin with "OMX.google." and "c2.android."; the other
        // vendor names score 0.
        assertEquals(1, score.a(new d_2("OMX.google.aac.decoder")));
        assertEquals(1, score.a(new d_2("c2.android.aac.decoder")));
        assertEquals(0, score.a(new d_2("OMX.qcom.video.decoder.avc")));
        assertEquals(0, score.a(new d_2("OMX.MTK.AUDIO.DECODER.RAW")));
    }
}
