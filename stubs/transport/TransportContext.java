// Stand-in for datatransport-runtime's TransportContext: the priority its events are uploaded with.
package transport;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public Priority priority = Priority.DEFAULT;
}
