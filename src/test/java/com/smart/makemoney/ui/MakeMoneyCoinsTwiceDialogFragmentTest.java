/*
 * Shows MakeMoneyCoinsTwiceDialogFragment for a prize and checks its counts, the confirm result
 * and how cancels are counted per day in CounterStore. That count decides when the rewarded-video
 * ad loads and shows. The dialog's listener and the ad listener both write into events, so each
 * check compares the full order of callbacks. The ad rule comes from the
 * com.games.carousel_preference preferences the test writes.
 */
package com.smart.makemoney.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.smart.makemoney.R;
import com.smart.makemoney.model.TaskResultInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdHolder;
import app.AppContext;
import livedata.CounterStore;
import task.callback.RewardListener;
import util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakeMoneyCoinsTwiceDialogFragmentTest {
    /** The fragment library reads this R of the app's sources; naming it compiles it with the test. */
    static final Class<?> LIFECYCLE_R = androidx.lifecycle.runtime.R.id.class;
    /**
     * One list for both listeners keeps dialog results and ad callbacks in the order they
     * happened.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each call builds a fresh dialog with empty arguments, the given prize and a recording
     * listener, then idles the main looper so the show commits and getView is ready.
     */
    private MakeMoneyCoinsTwiceDialogFragment show(FragmentActivity activity, TaskResultInfo info) {
        MakeMoneyCoinsTwiceDialogFragment dialog = new MakeMoneyCoinsTwiceDialogFragment();
        dialog.setArguments(new Bundle());
        dialog.setTaskResultInfo(info);
        dialog.setListener(new RewardListener() {
            public void onResult(TaskResultInfo result, int type) {
                events.add("result " + result.getPrize_amount() + " " + type);
            }

            public void onCancel(int type, TaskResultInfo result) {
                events.add("cancel " + type);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "coins");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * The idle after the tap lets posted work, such as the ad load, finish before the next dialog
     * is shown.
     */
    private void cancel(FragmentActivity activity, TaskResultInfo info) {
        show(activity, info).getView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsBothCountsConfirmsAndCountsCancelsForTheRewardAd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskResultInfo info = new TaskResultInfo();
        info.setPrize_amount(150);

        MakeMoneyCoinsTwiceDialogFragment dialog = show(activity, info);
        assertEquals("150", ((TextView) dialog.getView().findViewById(R.id.tv_left_count)).getText().toString());
        // The right count is double the prize: 150 shows as 300.
        assertEquals("300", ((TextView) dialog.getView().findViewById(R.id.tv_right_count)).getText().toString());
        dialog.getView().findViewById(R.id.fl_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming reports the prize amount with type 23; the cancels below report the same
        // type.
        assertEquals(Arrays.asList("result 150 23"), events);

        // Exorbitant-reward ad from the 2nd cancel of a day, then every 2nd.
        SharedPreferences prefs = AppContext.context.getSharedPreferences("com.games.carousel_preference", 0);
        prefs.edit().putBoolean("exorbitant_reward_switch", true).putInt("exorbitant_reward_start_times", 2)
                .putInt("exorbitant_reward_inter_times", 2).commit();
        // Clearing rewardVideoAd forces a fresh load. The replaced listener makes loads and play
        // starts land in events.
        AdHolder.rewardVideoAd = null;
        AdHolder.adListener = new ATRewardVideoListener() {
            public void onRewardedVideoAdLoaded() {
                events.add("ad loaded");
            }

            public void onRewardedVideoAdFailed(AdError adError) {
            }

            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                events.add("ad shown");
            }

            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            public void onReward(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }
        };
        events.clear();
        cancel(activity, info);
        cancel(activity, info);
        cancel(activity, info);
        // Traced: the first cancel loads the ad ahead, the second, the start count, shows it, and
        // the third falls between shows, so only its cancel is logged; CounterStore then holds 3.
        assertEquals(Arrays.asList("cancel 23", "ad loaded", "cancel 23", "ad shown", "cancel 23"), events);
        assertEquals(3L, CounterStore.get(AppContext.context));

        // A cancel on a new day starts the count again.
        prefs.edit().putInt("exorbitant_reward_cancel_latest_day", DateUtil.today() - 1).commit();
        cancel(activity, info);
        assertEquals(1L, CounterStore.get(AppContext.context));
    }
}
