/*
 * Places a floating widget. The Builder's public fields collect the target view, the content view,
 * the margin, the click listener and the timings, and the FloatingView constructor does all the
 * attaching in one step.
 */
package floating;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A widget floating over a page: the builder's container view is added to its attach view at
 * leftMargin, and a tap on it goes to the click listener. refreshTime and retryTime (seconds) are
 * kept for the content's own refresh.
 */
public class FloatingView {
    public final Builder builder;

    public FloatingView(Builder builder) {
        this.builder = builder;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = builder.leftMargin;
        // attachView and containerView must be set before construction, or this line fails.
        // addView throws IllegalStateException if containerView already has a parent, so a
        // container view can back only one FloatingView.
        builder.attachView.addView(builder.containerView, params);
        builder.containerView.setOnClickListener(builder.clickListener);
    }

    /**
     * Holds plain public fields with no checks; refreshTime and retryTime are only stored here.
     */
    public static class Builder {
        public ViewGroup attachView;
        public int refreshTime;
        public int retryTime;
        public int leftMargin;
        public View.OnClickListener clickListener;
        public View containerView;

        /**
         * The context is not kept; the caller sets every field directly.
         */
        public Builder(Context context) {
        }
    }
}
