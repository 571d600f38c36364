/*
 * Adapts one stored target object to five unrelated callback interfaces, each implemented method
 * casting the target to the type it needs and forwarding the call to it. Which method can run
 * depends on what was stored: a method whose cast does not match the target throws
 * ClassCastException, so each instance serves only the callback matching its target's type.
 */
package androidx.room;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tallefen.ui.EnterNumFragment;
import com.google.android.exoplayer2.w_2;
import com.my.target.o2_2;
import com.my.target.x6_2;

import delivery.DeliveryWorker;

import sync.Synchronizer;


/*
 * Forwards several callback types to the wrapped target object.
 */
public final class CallbackAdapter implements Function, ActivityResultCallback, Synchronizer.SynchronizerTask, ge.r_2.a_2, o2_2.b_2
{
    /**
     * Set once in the constructor; its runtime type decides which callback works.
     */
    public final Object target;

    /**
     * Ends the target RoomDatabase's current transaction; Room commits only if the transaction was
     * marked successful beforehand, otherwise it rolls back, and null is returned.
     */
    @Override
    public final Object apply(final Object o) {
        ((RoomDatabase)this.target).endTransaction();
        return null;
    }

    @Override
    public final void invoke(final Object o) {
        final com.google.android.exoplayer2.r_2 metadata = (com.google.android.exoplayer2.r_2)this.target;
        final w_2.d_2 listener = (w_2.d_2)o;
        final int classInit = com.google.android.exoplayer2.k_2.e0;
        // The listener comes from the invoke argument while the metadata comes from the stored
        // target.
        listener.onMediaMetadataChanged(metadata);
    }

    @Override
    public final Object execute() {
        final DeliveryWorker worker = (DeliveryWorker)this.target;
        worker.eventStore.cleanUp();
        return null;
    }

    @Override
    public final void a(final boolean value) {
        x6_2.a((x6_2)this.target, value);
    }

    @Override
    public final void onActivityResult(final Object o) {
        final EnterNumFragment enterNumFragment = (EnterNumFragment)this.target;
        EnterNumFragment.onCountrySelected(enterNumFragment, (ActivityResult)o);
    }

    public CallbackAdapter(final Object target) {
        super();
        this.target = target;
    }
}
