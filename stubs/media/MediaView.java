// Stand-in for the ad SDK's video view: it plays nothing, but reports like a player, in order and
// on the main thread: prepared once the ad is set, started on play(), complete when the creative's
// duration has passed.
package media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import addata.Ad;
import mediaview.MediaViewListener;

public class MediaView extends FrameLayout {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected MediaViewListener listener;
    public Ad ad;
    public boolean checkWindowFocus = true;
    public boolean playing;
    public boolean completed;

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaViewListener(MediaViewListener listener) {
        this.listener = listener;
    }

    public void setAdData(Ad ad) {
        this.ad = ad;
        handler.post(() -> {
            if (listener != null) {
                listener.onPrepared();
            }
        });
    }

    public void setCheckWindowFocus(boolean checkWindowFocus) {
        this.checkWindowFocus = checkWindowFocus;
    }

    public void play() {
        if (playing || completed) {
            return;
        }
        playing = true;
        if (listener != null) {
            listener.onStart();
        }
        long seconds = ad != null && ad.getCreative() != null ? ad.getCreative().duration : 0;
        handler.postDelayed(this::onPlaybackComplete, seconds * 1000L);
    }

    protected void onPlaybackComplete() {
        playing = false;
        completed = true;
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
    }
}
