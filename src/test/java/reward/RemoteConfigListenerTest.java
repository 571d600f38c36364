/*
 * Checks what RemoteConfigListener does on a successful fetch. It copies the reward switch and its
 * two counts from Firebase Remote Config into the app's shared preferences, and it posts the
 * new_version_for_google flag to LiveDataHolder.referrerCallback. The values are supplied as
 * Remote Config defaults, so no network fetch takes place.
 */
package reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import livedata.LiveDataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigListenerTest {
    @Test
    public void completedFetchStoresRewardValuesAndPostsVersionFlag() {
        Map<String, Object> remote = new HashMap<>();
        remote.put("new_version_for_google", true);
        remote.put("exorbitant_reward_switch", true);
        remote.put("exorbitant_reward_start_times", 3L);
        remote.put("exorbitant_reward_inter_times", 5L);
        // The counts are put in as Long and read back from preferences with getInt.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);

        // A task already completed with true drives the listener directly.
        new RemoteConfigListener().onComplete(Tasks.forResult(true));

        // The posted flag is visible at once through getValue.
        assertTrue(LiveDataHolder.referrerCallback.getValue());
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("exorbitant_reward_switch", false));
        assertEquals(3, prefs.getInt("exorbitant_reward_start_times", 0));
        assertEquals(5, prefs.getInt("exorbitant_reward_inter_times", 0));
    }
}
