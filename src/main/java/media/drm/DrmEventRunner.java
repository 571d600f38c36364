/*
 * Runnable that replays one DRM event on listener with the dispatcher's a and b fields: first w,
 * then y with the same pair and the stored state.
 */
package media.drm;

public final class DrmEventRunner implements Runnable {
    public final com.google.android.exoplayer2.drm.b_2.a_2 dispatcher;
    public final com.google.android.exoplayer2.drm.b_2 listener;
    public final int state;

    @Override
    public final void run() {
        listener.w(dispatcher.a, dispatcher.b);
        listener.y(dispatcher.a, dispatcher.b, state);
    }

    public DrmEventRunner(com.google.android.exoplayer2.drm.b_2.a_2 dispatcher, com.google.android.exoplayer2.drm.b_2 listener, int state) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.state = state;
    }
}
