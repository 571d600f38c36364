// Stand-in for datatransport-runtime's SQLiteEventStore: its encoding and
// log-tag constants, its query-result callback type and the dropped-event counter, which keeps
// the counts in memory per log source and reason.
package transport.store;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import encoding.Tag;

import java.util.HashMap;
import java.util.Map;

import transport.encoding.PayloadEncoding;

public class EventDatabase {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public static final Tag TAG = new Tag("SQLiteEventStore");

    /** Dropped-event counts keyed by "logSource/reason". */
    public final Map<String, Long> dropped = new HashMap<>();

    /** recordLogEventDropped: adds count to the log source's total for the reason. */
    public void record(long count, LogEventDropped.Reason reason, String logSource) {
        // Totals live only in this map, unlike SQLiteEventStore, which writes them to its
        // database.
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    /** SQLiteEventStore.Function: maps a query result (such as a Cursor) to a value. */
    public interface RowMapper {
        Object apply(Object input);
    }
}
