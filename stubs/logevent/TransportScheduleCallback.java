// Stand-in for datatransport's TransportScheduleCallback: told when an event is scheduled (null) or failed.
package logevent;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
