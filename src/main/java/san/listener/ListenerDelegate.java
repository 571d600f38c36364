package san.listener;

/**
 * The object a ListenerWrapper hands events on to.
 */
public interface ListenerDelegate {
}
