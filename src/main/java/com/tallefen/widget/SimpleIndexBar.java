/*
 * Draws the 26 letters in equal horizontal strips of the view's height and maps each touch's y to
 * a strip. The host must assign items and layoutManager before touches do anything. scrollToLetter
 * then walks items in order and scrolls the first match to the top. The list should be sorted by
 * display name, as CountryCodeProvider.COMPARATOR sorts it, for a letter to land on the start of
 * its group.
 */
package com.tallefen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallefen.country.CountryCodeItem;

import java.util.List;

/**
 * The A–Z bar beside the country list: touching a letter scrolls the list to the first country
 * whose name starts with it.
 */
public class SimpleIndexBar extends View {
    public static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public List<CountryCodeItem> items;
    public LinearLayoutManager layoutManager;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 scaled pixels, so the letters follow the user's font-size setting.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            // The baseline sits a quarter cell above each strip's bottom: on a 520 px view the
            // cell is 20, so A's baseline is at 15 and Z's at 515.
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, cell * (i + 1) - cell / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Uses the same strip size as drawing: on a 520 px view, y = 45 gives 45/520*26 =
            // 2.25, so index 2, letter C. A drag below the view gives 26 or more and is skipped.
            int index = (int) (event.getY() / getHeight() * LETTERS.length());
            if (index >= 0 && index < LETTERS.length()) {
                scrollToLetter(LETTERS.charAt(index));
            }
            // Returning true on DOWN claims the gesture, so the view keeps receiving the MOVE
            // events that follow.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Scrolls to the first item whose display name starts with the letter; returns its position or -1. */
    public int scrollToLetter(char letter) {
        if (items == null || layoutManager == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i).mDisplayCountry;
            // Compares the upper-cased first character, so names starting with a lower-case letter
            // match too, while names starting with anything outside A–Z never match.
            if (name != null && !name.isEmpty() && Character.toUpperCase(name.charAt(0)) == letter) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return i;
            }
        }
        return -1;
    }
}
