// Stand-in for ExoPlayer's ListenerSet.
package ge;

public final class r_2 {
    /** ListenerSet.Event: called once for each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
