/*
 * Holds a lookup table that turns a LoadMoreStatus into a fixed small number, so a switch can
 * branch on table[status.ordinal()]. The static block fills 1 to 4 for Complete, Loading, Fail and
 * End; any other status keeps the array default 0, which matches no numbered case.
 */
package app.adapter.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public final class LoadMoreStatusMap {
    // Maps each LoadMoreStatus ordinal to its switch case index.
    public static final int[] $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        // Indexing by ordinal means Complete always gives 1, wherever it sits in the enum's
        // declaration order.
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }

}
