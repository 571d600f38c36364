/*
 * Wraps one target object and an int kind into a Runnable. run casts the target to the type that
 * kind selects and makes one call on it. Kind 0 writes the app profile from a Context on whichever
 * thread runs this.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.applovin.impl.pe_2;
import com.applovin.impl.v4_2;
import com.ironsource.af_2;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Every kind other than 0 to 3 lands here, so the target must then be an
            // MRAIDPresenter or the cast throws ClassCastException.
            default: {
                MRAIDPresenter.a((MRAIDPresenter)target);
                return;
            }
            case 3: {
                af_2.h((af_2)target);
                return;
            }
            case 2: {
                ((v4_2)target).notifyDataSetChanged();
                return;
            }
            case 1: {
                pe_2.d((pe_2)target);
                return;
            }
            case 0: {
                ProfileInstaller.writeProfile((Context)target);
                return;
            }
        }
    }
}
