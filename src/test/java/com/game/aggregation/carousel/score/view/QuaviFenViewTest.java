/*
 * Exercises QuaviFenView, the reward box, against the gateway GatewayTestBase provides. A 30008
 * user_task answer drives the box through RewardTaskCallback. A tap plays a rewarded video through
 * RewardAdManager, and the reward sets a 300 s countdown. The second test checks that starting a
 * new countdown replaces the one already running.
 */
package com.game.aggregation.carousel.score.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.game.aggregation.carousel.MainActivity;
import com.game.aggregation.carousel.R;
import com.tallefen.GatewayTestBase;
import com.tallefen.me.autotask.QuaviFenTaskRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import ads.RewardAdManager;
import io.reactivex.internal.functions.Functions;
import network.ServiceLocator;
import network.UserApi;
import quavifen.RewardTaskCallback;

@RunWith(RobolectricTestRunner.class)
public class QuaviFenViewTest extends GatewayTestBase {

    /**
     * The first test sends this request twice: once to show the box and once after the reward to
     * read the task as the server now holds it.
     */
    private static HashMap<String, Object> boxTaskRequest() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("cmd_id", "user_task");
        request.put("biz_type", 30008);
        request.put("data", "{\"type\":1}");
        return request;
    }

    @Test
    public void boxVideoReportsTheWatchAndStartsTheCountdown() throws Exception {
        // MainActivity is built but not set up; it only supplies the context for inflation and the
        // activity RewardAdManager shows its ad on.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        View box = LayoutInflater.from(activity).inflate(R.layout.carousel_box_view_layout, null, false);
        // On screen, as MainActivity's floating container puts it (the box posts its hiding to the view).
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(box);
        final QuaviFenView view = box.findViewById(R.id.fl_reward_box);
        final View ivReward = view.findViewById(R.id.ivReward);
        final TextView countDown = view.findViewById(R.id.tvRewardCountDown);

        // 30008: the watchable task shows the box without a countdown.
        ServiceLocator.getService(UserApi.class).getQuaviFenTask(boxTaskRequest())
                .subscribe(new RewardTaskCallback<>(view), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        // The answer arrives asynchronously, so the test waits for the reward icon rather than
        // checking at once.
        await(() -> ivReward.getVisibility() == View.VISIBLE);
        assertEquals(0, view.task.progress);
        assertEquals(View.GONE, countDown.getVisibility());

        // Box click: the rewarded video loads without auto show, is shown for "box" and rewards.
        RewardAdManager.sharedInstance = new RewardAdManager();
        RewardAdManager.sharedInstance.activity = activity;
        RewardAdManager.sharedInstance.autoShowEnabled = false;
        RewardAdManager.sharedInstance.loadAd();
        view.refresh();
        // Busy with the icon gone is the state after the reward has been granted.
        await(() -> view.isBusy && ivReward.getVisibility() == View.GONE);

        // 300 s countdown from the reward, the box hidden by the 30105 answer.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().startsWith("0"));
        assertEquals(300000, view.getCountDownMillis());
        assertEquals(View.GONE, countDown.getVisibility());
        // blockingFirst waits for the second answer. Progress 1 and a positive count_down show the
        // watch was reported to the server.
        QuaviFenTaskRsp.VideoTask task = ServiceLocator.getService(UserApi.class)
                .getQuaviFenTask(boxTaskRequest()).blockingFirst().data.watchAdsVideoTask;
        assertEquals(1, task.progress);
        assertTrue(task.count_down > 0);
    }

    @Test
    public void aNewCountdownReplacesTheRunningOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        View box = LayoutInflater.from(activity).inflate(R.layout.carousel_box_view_layout, null, false);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(box);
        QuaviFenView view = box.findViewById(R.id.fl_reward_box);
        TextView countDown = view.findViewById(R.id.tvRewardCountDown);

        // A one-second countdown runs when the 300 s one from a reward starts.
        view.setCountDownMillis(1000);
        view.startCountDown();
        view.setCountDownMillis(300000);
        view.startCountDown();
        // 35 sleeps of 100 ms give 3.5 s of real time. The main looper is idled after each sleep
        // so anything the timers posted runs.
        for (int i = 0; i < 35; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, countDown.getVisibility());
        assertTrue(view.isBusy);
    }
}
