// Stand-in for the ad SDK's banner creative renderer: it shows the creative's image as a plain
// placeholder view in the banner, with a close button when closeable; a tap is a click.
package render;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import addata.Ad;
import adinfo.AdSize;
import com.brivatix.mads.banner.BannerView;
import ui.BannerRenderListener;

public class BannerRenderer {
    public boolean closeable = true;

    public void render(Context context, AdSize adSize, BannerView adView, Ad ad, final BannerRenderListener listener) {
        ImageView creative = new ImageView(context);
        creative.setContentDescription(ad.getCreative().title);
        creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        adView.removeAllViews();
        adView.addView(creative, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (closeable) {
            TextView close = new TextView(context);
            close.setText("X");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClosed();
                }
            });
            adView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        listener.onLoaded(creative);
    }
}
