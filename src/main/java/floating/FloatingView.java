package floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A widget floating over a page: the builder's container view is added to its attach view at
 * leftMargin, can be dragged, and a tap that is not a drag goes to the click listener.
 * refreshTime and retryTime (seconds) are kept for the content's own refresh.
 */
public class FloatingView {
    public final Builder builder;

    public FloatingView(Builder builder) {
        this.builder = builder;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = builder.leftMargin;
        builder.attachView.addView(builder.containerView, params);
        builder.containerView.setOnTouchListener(new DragListener(builder));
    }

    public static class Builder {
        public ViewGroup attachView;
        public int refreshTime;
        public int retryTime;
        public int leftMargin;
        public View.OnClickListener clickListener;
        public View containerView;
        private final int touchSlop;

        public Builder(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }
    }

    private static class DragListener implements View.OnTouchListener {
        private final Builder builder;
        private float downX;
        private float downY;
        private boolean dragging;

        DragListener(Builder builder) {
            this.builder = builder;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (dragging || Math.abs(dx) > builder.touchSlop || Math.abs(dy) > builder.touchSlop) {
                        dragging = true;
                        view.setTranslationX(view.getTranslationX() + dx);
                        view.setTranslationY(view.getTranslationY() + dy);
                        downX = event.getRawX();
                        downY = event.getRawY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging && builder.clickListener != null) {
                        builder.clickListener.onClick(view);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
