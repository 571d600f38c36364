/*
 * Shows a dialog that offers to double a coin prize: the left label shows the amount and the right
 * label shows twice that. Tapping the action view passes the task result and mType to the
 * listener, marks the action as done and dismisses. Closing or cancelling dismisses and may
 * trigger showExoRewardAd, which uses shared preferences and a stored counter to decide whether to
 * load or show a rewarded video. Remote config, read only when AdConfigManager has a config, sets
 * how long the close controls stay hidden and whether a countdown auto-clicks the action.
 * onDialogDismiss reports a cancel unless the action ran, and it stops the countdown.
 */
package com.smart.makemoney.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.smart.makemoney.R;
import com.smart.makemoney.model.TaskResultInfo;
import com.tallefen.ui.BaseDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

import ads.AdHolder;

import app.AppContext;

import task.callback.RewardListener;

import config.AdConfigManager;

import livedata.CounterStore;
import util.DateUtil;
import livedata.LiveDataHolder;

import reward.RemoteConfig;

import stats.StatsReporter;

import logging.Logger2;

public class MakeMoneyCoinsTwiceDialogFragment extends BaseDialogFragment {
    private static final String TAG = "TaskLotteryDialogFragme";
    private ImageView mIvClose;
    private TextView mTvCancel;
    private TextView mTvCountLeft;
    private TextView mTvCountRight;
    private FrameLayout mActionView;
    private TaskResultInfo mTaskResultInfo;
    private ValueAnimator mAnimator;
    private RewardListener mListener;
    private int mProgress = 0;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private ProgressBar mProgressBar;
    /**
     * Default prize shown until setCoinsCount or setTaskResultInfo replaces it.
     */
    private int mCoinsCount = 300;
    /**
     * Passed unchanged to both onResult and onCancel.
     */
    private int mType = 23;
    /**
     * Set by the action click before dismissing, so the dismiss handler can tell an accepted offer
     * from a cancelled one.
     */
    private volatile boolean mActionDone = false;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without an arguments Bundle the method returns before setStyle, so the dialog keeps its
        // default style instead of the translucent, untitled one.
        if (arguments == null) {
            return;
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.make_money_get_coins_dialog_layout, container, false);
        mIvClose = view.findViewById(R.id.iv_close);
        mTvCountLeft = view.findViewById(R.id.tv_left_count);
        mTvCountRight = view.findViewById(R.id.tv_right_count);
        mActionView = view.findViewById(R.id.fl_action);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mProgressBar = view.findViewById(R.id.progress_bar);
        // The count is concatenated into a String because TextView.setText(int) would treat the
        // number as a resource id.
        mTvCountLeft.setText("" + mCoinsCount);
        mTvCountRight.setText("" + 2 * mCoinsCount);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.log(TAG, "mIvClose:onClick() called with: v = [" + v + "]");
                dismiss();
                // mActionDone is still false here, so this dismissal counts as a cancel. The ad
                // check runs after the dismiss call.
                showExoRewardAd();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.log(TAG, "mTvCancel:onClick() called with: v = [" + v + "]");
                dismiss();
                showExoRewardAd();
            }
        });
        mActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.log(TAG, "mActionView:onClick() called with: v = [" + v + "]");
                StatsReporter.report("doublecoin_click");
                if (mListener != null) {
                    // onResult runs before mActionDone is set and before the dialog is dismissed.
                    mListener.onResult(mTaskResultInfo, mType);
                }
                // Must be set before dismiss() so that onDialogDismiss skips onCancel.
                mActionDone = true;
                dismiss();
            }
        });

        // Config values are in seconds and are multiplied to milliseconds. Without a config the
        // delays fall back to 3 s and 5 s (3000 and 5000 ms).
        long closeDelay = (AdConfigManager.INSTANCE.config != null ? RemoteConfig.getLong("rewardvideo_closebutton_delay_duration").longValue() : 3L) * 1000;
        long autoPlay = (AdConfigManager.INSTANCE.config != null ? RemoteConfig.getLong("rewardvideo_auto_play_delay_duration").longValue() : 5L) * 1000;
        // Both switches are false when no config is loaded.
        boolean closeSwitch = AdConfigManager.INSTANCE.config != null ? RemoteConfig.getBoolean("rewardvideo_closebutton_delay_switch") : false;
        boolean autoPlaySwitch = AdConfigManager.INSTANCE.config != null ? RemoteConfig.getBoolean("rewardvideo_auto_play_switch") : false;
        // With the delay switch off, the controls are shown on the next main-thread pass instead
        // of after a wait.
        if (!closeSwitch) {
            closeDelay = 0L;
        }

        mIvClose.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIvClose.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.VISIBLE);
            }
        }, closeDelay);

        if (autoPlaySwitch) {
            // The bar's max equals the countdown length in ms, so progress tracks elapsed
            // milliseconds. A 5000 ms countdown fills the bar at 5000.
            mProgressBar.setMax((int) (autoPlay));
            mAnimator = ValueAnimator.ofInt(0, ((int) autoPlay));
            mAnimator.setDuration(autoPlay);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    mProgressBar.setProgress(value);
                    // Auto-click once the countdown reaches its end
                    if (value == (int) autoPlay) {
                        Logger2.log(TAG, "onAnimationUpdateEnd called with: animation = [" + animation + "]");
                        // The last update of the linear animator delivers the end value.
                        // performClick then runs the action listener, which reports the result and
                        // dismisses.
                        mActionView.performClick();
                    }
                }
            });
            mAnimator.start();
        } else {
            // Without auto-play the bar is simply drawn full.
            mProgressBar.setMax(100);
            mProgressBar.setProgress(100);
        }

        StatsReporter.report("doublecoin_show");
        return view;
    }

    @Override
    public void onDialogDismiss() {
        super.onDialogDismiss();

        Logger2.log(TAG, "dismiss() called");
        if (!mActionDone && mListener != null) {
            // Note the argument order here (type first), which is the reverse of onResult.
            mListener.onCancel(mType, mTaskResultInfo);
        }

        if (mAnimator != null) {
            // Cancelling stops further updates, so a dismissed dialog can no longer auto-click
            // through the countdown.
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    public void setCoinsCount(int coinsCount) {
        mCoinsCount = coinsCount;

        // The labels exist only after onCreateView. Earlier calls just store the value, and
        // onCreateView applies it later.
        if (mTvCountLeft != null) {
            mTvCountLeft.setText("" + mCoinsCount);
            mTvCountRight.setText("" + 2 * mCoinsCount);
        }
    }

    public void setListener(RewardListener listener) {
        mListener = listener;
    }

    public void setTaskResultInfo(TaskResultInfo taskResultInfo) {
        mTaskResultInfo = taskResultInfo;
        if (mTaskResultInfo != null) {
            // The prize amount from the task result replaces the displayed coin count.
            setCoinsCount(mTaskResultInfo.getPrize_amount());
        }

    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Ticks every 50 ms and adds 1 each time, so progress reaches 100 after about 5 s. It then
     * posts an action click to the main thread through mIvClose and stops. Calling stopTimer first
     * ensures only one timer runs.
     */
    private void startTimer() {
        stopTimer();
        mProgress = 0;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            public void run() {
                mProgress += 1;
                mProgressBar.setProgress(mProgress);
                if (mProgress == 100) {
                    mIvClose.post(new Runnable() {
                        @Override
                        public void run() {
                            mActionView.performClick();
                        }
                    });
                    stopTimer();
                }
            }
        };
        mTimer.schedule(mTimerTask, 0, 50);
    }

    /**
     * Each handle is cancelled and cleared, so calling this when nothing is running does nothing.
     */
    private void stopTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void showExoRewardAd() {

        // A true value skips the whole ad logic, and so does a preference switch that is off.
        if (LiveDataHolder.exorbitantClickCount.getValue()) {
            return;
        }
        boolean exorbitantRewardOn = AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE).getBoolean("exorbitant_reward_switch", false);
        if (exorbitantRewardOn) {// 如果证明是超出奖励功能打开的情况下
            int latestDay = AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE).getInt("exorbitant_reward_cancel_latest_day", 1);
            int today = DateUtil.today();
            // The first dismissal on a new day records today, resets the counter to 1 and only
            // preloads the ad, without showing it.
            if (today != latestDay) {// 如果今天和取消的那天不是同一天
                AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE).edit().putInt("exorbitant_reward_cancel_latest_day", DateUtil.today()).commit();
                CounterStore.set(AppContext.context, 1L);

                // The ad object is shared through AdHolder. It is created with the common listener
                // on first use and reused afterwards.
                if (AdHolder.rewardVideoAd == null) {
                    AdHolder.rewardVideoAd = new ATRewardVideoAd(AppContext.context, "YOUR_PLACEMENT_ID");
                    AdHolder.rewardVideoAd.setAdListener(AdHolder.adListener);
                }
                AdHolder.rewardVideoAd.load();
            } else {// 如果今天和取消的那天是同一天
                // On the same day the counter is incremented, and the ad is shown only when the
                // count is at least the start value (default 6) and a multiple of the interval
                // (default 4). With the defaults, counts 8, 12 and 16 qualify, while 6, 7 and 9 do
                // not.
                CounterStore.set(AppContext.context, CounterStore.get(AppContext.context) + 1L);
                int switchAdTimes = AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE).getInt("exorbitant_reward_start_times", 6);
                if (CounterStore.get(AppContext.context) >= switchAdTimes) {
                    int interval = AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE).getInt("exorbitant_reward_inter_times", 4);
                    if (CounterStore.get(AppContext.context) % interval == 0L) {

                        FragmentActivity activity = getActivity();

                        if (AdHolder.rewardVideoAd == null) {
                            AdHolder.rewardVideoAd = new ATRewardVideoAd(AppContext.context, "YOUR_PLACEMENT_ID");
                            AdHolder.rewardVideoAd.setAdListener(AdHolder.adListener);
                        }


                        ATRewardVideoAd rewardVideoAd = AdHolder.rewardVideoAd;
                        // A ready ad is shown on the hosting activity. Otherwise it is loaded so
                        // it can be shown at a later qualifying dismissal.
                        if (rewardVideoAd.isAdReady()) {
                            rewardVideoAd.show(activity);
                        } else {
                            rewardVideoAd.load();
                        }
                    }
                }
            }
        }
    }
}
