/*
 * Carries two payloads, source and target, plus an int kind. On run it casts both to the pair of
 * types that kind selects and hands them to one call. Both fields are untyped, so a pair that does
 * not match the chosen kind fails only at run time, with ClassCastException.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.applovin.impl.sdk.k_2;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.af_2;
import com.ironsource.en_2;
import com.ironsource.jn_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.on_2;
import com.yandex.mobile.ads.impl.cp_2;
import com.yandex.mobile.ads.impl.u12;
import com.yandex.mobile.ads.impl.zi1;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object source;
    public final Object target;

    public g_2(final Object source, final Object target, final int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds other than 0 to 4 come here and need a cp_2 source together with a String
            // target.
            default: {
                zi1.b((cp_2)source, (String)target);
                return;
            }
            case 4: {
                u12.a_2.e((u12.a_2)source, (String)target);
                return;
            }
            case 3: {
                on_2.h((jn_2)source, (en_2)target);
                return;
            }
            case 2: {
                af_2.i((af_2)source, (IronSourceError)target);
                return;
            }
            case 1: {
                k_2.k((k_2)source, (AppLovinSdk.SdkInitializationListener)target);
                return;
            }
            case 0: {
                ((ProfileInstallerInitializer)source).installAfterDelay((Context)target);
                return;
            }
        }
    }
}
