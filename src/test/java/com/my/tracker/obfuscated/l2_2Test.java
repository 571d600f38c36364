/*
 * Checks that each of l2_2's three constructors sets up a different call that run() makes. The
 * list-and-context form must reach the t_2.b_2 sender, the form ending in 1 the ap0.a_2 loader,
 * and the Ref form the yx_2 target. Every fake appends a marker and its arguments to one list, so
 * one final comparison proves each run reached its own target, once, with its arguments in order.
 */
package com.my.tracker.obfuscated;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.yandex.mobile.ads.impl.ap0;
import com.yandex.mobile.ads.impl.po0;
import com.yandex.mobile.ads.impl.yx_2;
import com.yandex.mobile.ads.impl.zk0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class l2_2Test {
    @Test
    public void eachKindCallsItsTarget() {
        List<Object> calls = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        List<String> urls = Arrays.asList("u1", "u2");
        // The fakes lead with 0, 1 or 2, so a call that reaches the wrong target shows up as a
        // misplaced marker.
        t_2.b_2 sender = new t_2.b_2() {
            @Override public void a(List<String> u, String tag, Context c) { calls.addAll(Arrays.asList(0, u, tag, c)); }
        };
        // The trailing int is 0 here and 1 for the loader form; the Ref form takes none.
        new l2_2(urls, "tag", sender, context, 0).run();

        ap0 owner = new ap0();
        zk0 request = new zk0();
        po0 listener = new po0();
        ap0.a_2 loader = new ap0.a_2() {
            @Override public void e(ap0 o, zk0 r, po0 l) { calls.addAll(Arrays.asList(1, o, r, l)); }
        };
        new l2_2(loader, owner, request, listener, 1).run();

        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        sn.b_2 source = new sn.b_2();
        yx_2 target = new yx_2() {
            @Override public void e(Ref.ObjectRef<String> r, String value, sn.b_2 s) { calls.addAll(Arrays.asList(2, r, value, s)); }
        };
        // Each run happens on the test thread right after construction, so calls fills in the
        // order of the three runs.
        new l2_2(result, target, "value", source).run();

        assertEquals(Arrays.asList(0, urls, "tag", context, 1, owner, request, listener, 2, result, "value", source), calls);
    }
}
