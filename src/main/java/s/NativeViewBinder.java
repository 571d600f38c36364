/*
 * bindView looks up each slot by id in the given layout and fills only the views that exist and
 * have the right type. One binder can therefore serve layouts that leave out any slot. The
 * constructor fixes the flag setting and the close callback for every view it binds.
 */
package s;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.NativeAd;
import com.braberio.R;

/**
 * Fills an ad layout (title, text, icon, main image, button) from a TopOn native ad's material.
 * The "AD" flag shows only when contentIsShowAd. With a CloseListener, a tap on the close view
 * tells it.
 */
public class NativeViewBinder {
    public View contentView;
    public int layoutId;
    private final Context context;
    private final boolean contentIsShowAd;
    private final CloseListener closeListener;

    public interface CloseListener {
        void closeListener();
    }

    public NativeViewBinder(Context context, int layoutId, boolean contentIsShowAd, CloseListener closeListener) {
        this.context = context;
        this.layoutId = layoutId;
        this.contentIsShowAd = contentIsShowAd;
        this.closeListener = closeListener;
    }

    public void bindView(View view, NativeAd nativeAd) {
        ATNativeMaterial material = nativeAd.getAdMaterial();
        setText(view.findViewById(R.id.ad_title), material.getTitle());
        setText(view.findViewById(R.id.ad_desc), material.getDescriptionText());
        // Any TextView subclass is accepted, so the action slot may be a Button; a null text from
        // the material is passed through unchanged.
        setText(view.findViewById(R.id.ad_action), material.getCallToActionText());
        setImage(view.findViewById(R.id.ad_icon), material.getIconImageUrl());
        setImage(view.findViewById(R.id.ad_image), material.getMainImageUrl());
        View flag = view.findViewById(R.id.ad_flag);
        if (flag != null) {
            flag.setVisibility(contentIsShowAd ? View.VISIBLE : View.GONE);
        }
        View close = view.findViewById(R.id.image_close);
        // Without a listener the close view gets no click handler here, so any handler it already
        // had stays.
        if (close != null && closeListener != null) {
            close.setOnClickListener(v -> closeListener.closeListener());
        }
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void setImage(View view, String url) {
        // A null or empty URL is skipped, so the image view keeps whatever it showed before.
        if (view instanceof ATNativeImageView && !TextUtils.isEmpty(url)) {
            ((ATNativeImageView) view).setImage(url);
        }
    }
}
