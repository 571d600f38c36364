// Stand-in for ExoPlayer's FlagSet: a set of int flags.
package player;

import android.util.SparseBooleanArray;

public final class Flags {
    public final SparseBooleanArray flags;

    public Flags(SparseBooleanArray flags, Object unused) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return this.flags.get(flag);
    }

    public int size() {
        return this.flags.size();
    }
}
