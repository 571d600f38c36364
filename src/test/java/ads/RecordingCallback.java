/*
 * Test double that appends a short name for each RewardCallback event to a list, so a test can
 * check the whole sequence with one assertion. Only onReward adds data, the scenario id from the
 * ad info, giving entries such as reward box.
 */
package ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

/** Test listener that records the name of each rewarded-video event. */
class RecordingCallback implements RewardCallback {
    /**
     * Package-private and never cleared, so each scenario needs its own instance to keep its
     * sequence separate.
     */
    final List<String> events = new ArrayList<>();

    @Override
    public void onRewardedVideoAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        events.add("failed");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        events.add("start");
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        events.add("end");
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        events.add("playFailed");
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        events.add("closed");
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        events.add("reward " + atAdInfo.getScenarioId());
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        events.add("clicked");
    }
}
