/*
 * Checks two click paths under Robolectric. Tapping the feedback item copies an address to the
 * clipboard, shows a toast and swaps the item's background for 300 ms. ClickListener with index 0
 * on EnterNumFragment opens a confirm dialog. The main looper is idled after each click so the
 * posted work runs before the checks.
 */
package app.ui.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.game.aggregation.carousel.R;
import com.tallefen.ui.CommonActivity;
import com.tallefen.ui.EnterNumFragment;
import com.tallefen.widget.ConfirmDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import feedback.FeedbackFragment;

@RunWith(RobolectricTestRunner.class)
public class ClickListenerTest {

    @Test
    public void feedbackTapCopiesTheAddressAndCloseAsksToLeave() {
        // Feedback item: the address is copied, a toast says so, the item flashes for 300 ms.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeedbackFragment feedback = new FeedbackFragment();
        // commitNow attaches the fragment at once, so its binding exists before the click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feedback).commitNow();
        View item = feedback.mBinding.viewFeedback;
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("feedback@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.text_feedback_clipboard), ShadowToast.getTextOfLatestToast());
        // The copy highlight stays in place until 300 ms of looper time have passed.
        assertEquals(R.drawable.ripple_feedback_copy, shadowOf(item.getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.drawable.bg_feedback, shadowOf(item.getBackground()).getCreatedFromResId());

        // Enter-number close: asks to stay or leave.
        Activity caller = Robolectric.setupActivity(Activity.class);
        // startActivity only records the intent. The host is then built from that intent, and the
        // fragment is looked up among its fragments rather than taken from the instance passed in.
        CommonActivity.startActivity(caller, new EnterNumFragment());
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        EnterNumFragment enterNum = null;
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EnterNumFragment) {
                enterNum = (EnterNumFragment) fragment;
            }
        }
        // The view passed is null, so this action must not read it.
        new ClickListener(enterNum, 0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is matched exactly, including its trailing spaces.
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("confirm_dialog  ") instanceof ConfirmDialogFragment);
    }
}
