/*
 * Runs runnables of the classes e_2, f_2 and g_2, whose last integer argument picks which call
 * reaches the target, and checks the calls recorded by simple test doubles. The last section uses
 * kind 0 of each class, which writes the baseline profile. It counts ProfileInstaller log entries,
 * so the expected counts of 1, 2 and 3 depend on the three runs happening in this order within one
 * test. The helpers poll the main looper because f_2 and g_2 finish their writes asynchronously.
 */
package androidx.profileinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.applovin.impl.pe_2;
import com.applovin.impl.rm_2;
import com.applovin.impl.um_2;
import com.applovin.impl.v4_2;
import com.applovin.impl.zb_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.af_2;
import com.ironsource.en_2;
import com.ironsource.jn_2;
import com.ironsource.ln_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.yandex.mobile.ads.impl.cp_2;
import com.yandex.mobile.ads.impl.u12;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkRunnablesTest {
    /** How often ProfileInstaller.writeProfile has run: each run logs whether it installs or skips. */
    private static int profileWrites() {
        // Counts every entry logged under the tag so far in this test, so the value only grows.
        return ShadowLog.getLogsForTag("ProfileInstaller").size();
    }

    /** Runs the main looper until writeProfile has run count times (at most 5 s). */
    private static void awaitProfileWrites(int count) throws InterruptedException {
        // 500 rounds of 10 ms give the 5 s cap. The loop stops as soon as the count is reached and
        // never fails by itself; a shortfall shows up in the assertion that follows. Idling the
        // main looper on each round lets posted work run.
        for (int i = 0; i < 500 && profileWrites() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void runnablesDeliverToTheirTargets() throws Exception {
        pe_2 pe = new pe_2();
        v4_2 adapter = new v4_2();
        af_2 ironSource = new af_2();
        MRAIDPresenter presenter = new MRAIDPresenter();
        new e_2(pe, 1).run();
        new e_2(adapter, 2).run();
        new e_2(ironSource, 3).run();
        new e_2(presenter, 4).run();
        // ironSource is run by e_2 here, but its list is checked only after f_2 and g_2 have also
        // run.
        assertEquals(List.of("d"), pe.calls);
        assertEquals(List.of("notifyDataSetChanged"), adapter.calls);
        assertEquals(List.of("a"), presenter.calls);

        rm_2 rm = new rm_2();
        k_2 sdk = new k_2();
        um_2 um = new um_2();
        zb_2 list = new zb_2();
        ln_2 ln = new ln_2();
        // sdk is run by f_2 kind 2 here; its list is checked only after g_2 kind 1 has run on it
        // as well.
        new f_2(rm, 1).run();
        new f_2(sdk, 2).run();
        new f_2(um, 3).run();
        new f_2(list, 4).run();
        new f_2(ironSource, 5).run();
        new f_2(ln, 6).run();
        assertEquals(List.of("f"), rm.calls);
        assertEquals(List.of("e"), um.calls);
        assertEquals(List.of("notifyDataSetChanged"), list.calls);
        assertEquals(List.of("g"), ln.calls);

        AppLovinSdk.SdkInitializationListener listener = configuration -> { };
        IronSourceError error = new IronSourceError(508, "init failed");
        jn_2 jn = new jn_2();
        en_2 event = new en_2();
        u12.a_2 yandex = new u12.a_2();
        cp_2 cp = new cp_2();
        new g_2(sdk, listener, 1).run();
        new g_2(ironSource, error, 2).run();
        new g_2(jn, event, 3).run();
        new g_2(yandex, "loaded", 4).run();
        new g_2(cp, "shown", 5).run();
        // The recorded calls mix method names with the arguments passed on, so a list holds both
        // strings and objects.
        assertEquals(Arrays.asList("q", listener), sdk.calls);
        // ironSource's list builds up across e_2 kind 3, f_2 kind 5 and g_2 kind 2 in that order,
        // ending with the error object itself.
        assertEquals(Arrays.asList("h", "e", error), ironSource.calls);
        assertEquals(List.of(event), jn.calls);
        assertEquals(List.of("loaded"), yandex.calls);
        assertEquals(List.of("shown"), cp.calls);
        // Beyond equality, the listener must be the very instance passed to g_2.
        assertSame(listener, sdk.calls.get(1));

        // Kind 0 of each writes the app's baseline profile: e at once, f on a background thread,
        // g through the initializer after its start-up delay.
        Context context = RuntimeEnvironment.getApplication();
        new e_2(context, 0).run();
        // No waiting is needed here, so the e_2 write must have finished before run returns.
        assertEquals(1, profileWrites());
        new f_2(context, 0).run();
        // f_2 returns before its write finishes, so the count is polled until the second entry
        // appears.
        awaitProfileWrites(2);
        assertEquals(2, profileWrites());
        new g_2(new ProfileInstallerInitializer(), context, 0).run();
        // Advancing the main looper's clock by 7 s lets g_2's delayed start-up work run. The write
        // is then polled because it can finish after the looper has been idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        awaitProfileWrites(3);
        assertEquals(3, profileWrites());
    }
}
