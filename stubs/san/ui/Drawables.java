// Stand-in for the ad SDK's built-in drawables: each is a plain round shape in one colour.
package san.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public enum Drawables {
    INTERSTITIAL_CLOSE_BUTTON_NORMAL(0x99000000),
    INTERSTITIAL_CLOSE_BUTTON_PRESSED(0xCC000000);

    private final int color;

    Drawables(int color) {
        this.color = color;
    }

    public Drawable createDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
