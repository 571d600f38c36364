// Stand-in for ExoPlayer (the app's shrunk copy): ListenerSet.
package ge;

public final class r_2 {
    /** ListenerSet.Event: called once for each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
