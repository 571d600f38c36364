/*
 * Wraps a target object for three callbacks: opening a Room transaction, reporting the target's
 * loading flag to the listener passed in, and handing the target and argument to a static helper.
 * Each method casts the target to its own type, so only the method matching the stored target runs
 * without ClassCastException.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.cc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.exoplayer2.w_2;


import app.playback.PlaybackSnapshot;

/*
 * Forwards several callback types to the wrapped target object.
 */
public final class LoadingCallbackAdapter implements Function, cc_2.a_2, ge.r_2.a_2
{
    public final Object target;

    @Override
    public final void a(final Object o) {
        r0_2.l((s0_2.a_2)this.target, (s0_2)o);
    }

    /**
     * Room needs this beginTransaction matched by an endTransaction, which CallbackAdapter.apply
     * can supply when wrapping the same database.
     */
    @Override
    public final Object apply(final Object o) {
        ((RoomDatabase)this.target).beginTransaction();
        return null;
    }

    @Override
    public final void invoke(final Object o) {
        final PlaybackSnapshot snapshot = (PlaybackSnapshot)this.target;
        final w_2.d_2 listener = (w_2.d_2)o;
        final int classInit = com.google.android.exoplayer2.k_2.e0;
        listener.onLoadingChanged(snapshot.isLoading);
        listener.onIsLoadingChanged(snapshot.isLoading);
    }

    public LoadingCallbackAdapter(final Object target) {
        super();
        this.target = target;
    }
}
