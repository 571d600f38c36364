/*
 * Click listener that forwards the clicked view, together with a stored target, to one of two
 * static handlers chosen by a kind code. Kind 0 goes to MainActivity.runInitBoxClick, and any
 * other value goes to v_2.a, so the target must match that branch's cast.
 */
package app.callbacks;

import android.view.View;

import com.game.aggregation.carousel.MainActivity;
import com.my.target.v_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.runInitBoxClick((MainActivity) target, view);
                break;
            default:
                v_2.a((v_2) target, view);
                break;
        }
    }
}
