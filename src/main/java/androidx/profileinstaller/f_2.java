/*
 * Packs a target object and an int kind into a Runnable. run casts the target to the type kind
 * names and passes it to one static call or instance method. Kind 0 differs from the rest: it
 * moves profile writing off the calling thread instead of doing the work directly.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.applovin.impl.rm_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.um_2;
import com.applovin.impl.zb_2;
import com.ironsource.af_2;
import com.ironsource.ln_2;
import com.ironsource.on_2;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds other than 0 to 5 come here and need an ln_2 target, which is handed to
            // on_2.g.
            default: {
                on_2.g((ln_2)target);
                return;
            }
            case 5: {
                af_2.e((af_2)target);
                return;
            }
            case 4: {
                ((zb_2)target).notifyDataSetChanged();
                return;
            }
            case 3: {
                um_2.e((um_2)target);
                return;
            }
            case 2: {
                k_2.q((k_2)target);
                return;
            }
            case 1: {
                rm_2.f((rm_2)target);
                return;
            }
            case 0: {
                // Builds a fresh executor with no core threads, at most one worker and zero
                // keep-alive, so the write runs on a new background thread that ends once its
                // queue is empty; the lambda captures the Context.
                new java.util.concurrent.ThreadPoolExecutor(0, 1, 0L, java.util.concurrent.TimeUnit.MILLISECONDS, new java.util.concurrent.LinkedBlockingQueue<>()).execute(() -> ProfileInstaller.writeProfile((Context)target));
                return;
            }
        }
    }
}
