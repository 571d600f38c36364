// Stand-in for the ad SDK's video view of a native ad: the plain video view (media.MediaView) with
// its own volume button, which a host may replace by an outside one.
package media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeMediaView extends MediaView {
    public ImageView volumeView;
    public boolean useExternalVolumeView;
    public boolean muted = true;
    public ImageView.ScaleType scaleType;
    /** Toggles the sound and marks the volume button selected while the sound is on. */
    public final View.OnClickListener volumeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            muted = !muted;
            if (volumeView != null) {
                volumeView.setSelected(!muted);
            }
        }
    };

    public NativeMediaView(Context context) {
        super(context);
        volumeView = new ImageView(context);
        volumeView.setOnClickListener(volumeClickListener);
        addView(volumeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
