package androidx.constraintlayout.core.state;

import android.database.Cursor;

import encoding.Tag;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.my.target.l_2;
import com.my.target.m;
import com.my.target.nativeads.NativeAd;
import com.my.target.q_2;
import com.my.target.u6_2;

import java.util.Objects;

import transport.store.EventDatabase;

public final class g_2 implements Interpolator, EventDatabase.RowMapper, l_2.b_2 {
    /**
     * One field serves all three interfaces: apply needs an EventDatabase, a needs a NativeAd and
     * getInterpolation needs a String. Calling a method that doesn't match the stored type throws
     * ClassCastException.
     */
    public final Object target;

    public g_2(Object target) {
        this.target = target;
    }

    // Records every row of the cursor as a dropped event after max retries.
    @Override
    public Object apply(Object value) {
        EventDatabase store = (EventDatabase) this.target;
        Cursor cursor = (Cursor) value;
        Tag tag = EventDatabase.TAG;
        Objects.requireNonNull(store);
        // Reading starts at the cursor's current position. An empty cursor records nothing, and
        // the cursor is left open for the caller.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.record(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public void a(q_2 data, m params) {
        NativeAd.a((NativeAd) target, (u6_2) data, params);
    }

    @Override
    public float getInterpolation(float input) {
        return Transition.f((String) target, input);
    }
}
