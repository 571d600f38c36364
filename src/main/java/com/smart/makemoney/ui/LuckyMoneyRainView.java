/*
 * Inflates a full-screen layout for a falling-drop effect, reads the screen size and two drop
 * sizes in pixels, fixes the timing and count defaults, and reports a show event as soon as it is
 * constructed. computeDropPath builds a zigzag sequence of horizontal positions that bounce
 * between the screen edges, using half of dropSize as the margin, and randomBelow supplies random
 * step lengths. Clicks routed through clickHandler first report a click event and then forward to
 * whatever listener setClicker stored, if any.
 */
package com.smart.makemoney.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.makemoney.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rain.RainItem;
import stats.StatsReporter;

public class LuckyMoneyRainView extends FrameLayout {
    public FrameLayout container;
    public LinearLayout rainLayout;
    public ImageView imageView;
    public int screenWidth;
    public int screenHeight;
    public int smallDropSize;
    public int dropSize;
    public int fallDuration;
    public int dropCount;
    public int stepDistance;
    public int spawnInterval;
    public boolean isRaining = false;
    public List<ObjectAnimator> animators = new ArrayList<>();
    public List<RainItem> drops = new ArrayList<>();
    public int rainCount;
    public OnClickListener clickListener;

    public LuckyMoneyRainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View rootView = inflate(context, R.layout.lucky_money_rain_layout, this);
        container = rootView.findViewById(R.id.container);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        smallDropSize = getResources().getDimensionPixelSize(R.dimen.make_money_dimens_60dp);
        dropSize = getResources().getDimensionPixelSize(R.dimen.make_money_dimens_80dp);
        fallDuration = 4000;
        dropCount = 30;
        stepDistance = 600;
        spawnInterval = 300;
        StatsReporter.report("Incentive_redbagrain_show");
    }

    /**
     * A new Random is created on every call. bound must be positive or nextInt throws
     * IllegalArgumentException, so a zero stepDistance with randomStep on would throw.
     */
    public final int randomBelow(int bound) {
        return new Random().nextInt(bound);
    }

    /**
     * Returns a value in [min, max), so max must be greater than min; for example,
     * randomBetween(10, 20) yields 10 through 19.
     */
    public final int randomBetween(int min, int max) {
        int range = max - min;
        return new Random().nextInt(range) + min;
    }

    /**
     * The first entry is originX. Each later entry moves by stepDistance, or by a random 0 to
     * stepDistance-1 when randomStep is set, in the current direction. A dropCount of 0 gives an
     * empty array.
     */
    public final float[] computeDropPath(int dropCount, int width, int originX, boolean randomStep, int stepDistance) {
        float[] path = new float[dropCount];
        boolean increase = true;
        float currentX = originX;

        for (int i = 0; i < dropCount; i++) {
            if (i == 0) {
                path[i] = currentX;
                continue;
            }

            int move = randomStep ? randomBelow(stepDistance) : stepDistance;
            float nextX = currentX;
            if (increase) {
                nextX = nextX + move;
            } else {
                nextX = nextX - move;
            }

            // Bounce back from the edges and reverse direction
            if (nextX > (width - (dropSize / 2))) {
                // The overshoot is reflected inward. With width 1080 and dropSize 80 the limit is
                // 1040, so nextX 1200 becomes 1080 - 120 - 40 = 920 and later steps move left.
                nextX = width - Math.abs(width - nextX) - (dropSize / 2);
                increase = false;
            } else if (nextX < (dropSize / 2)) {
                // The overshoot is mirrored past the left margin. With dropSize 80, nextX -100
                // becomes 100 + 40 = 140 and later steps move right.
                nextX = Math.abs(-nextX) + (dropSize / 2);
                increase = true;
            }
            path[i] = nextX;
            currentX = path[i];
        }
        return path;
    }

    public void setClicker(OnClickListener listener) {
        clickListener = listener;
    }

    public OnClickListener clickHandler = new OnClickListener() {
        @Override
        public void onClick(View view) {
            StatsReporter.report("Incentive_redbagrain_click");
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            OnClickListener listener = clickListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    };
}
