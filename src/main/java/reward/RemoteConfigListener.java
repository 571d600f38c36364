/*
 * Handles the completion of a remote config task. On success, it publishes the
 * "new_version_for_google" flag to a shared holder and reports a "result_content" event. It then
 * copies three reward settings from remote config into the "com.games.carousel_preference" shared
 * preferences. On failure, it calls fetchAndActivate again.
 */
package reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import app.AppContext;
import event.EventReporter;
import livedata.LiveDataHolder;
import logging.Logger2;

public class RemoteConfigListener implements OnCompleteListener<Boolean>
{

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            LiveDataHolder.referrerCallback.setValue(RemoteConfig.getBoolean("new_version_for_google"));
            Context context = AppContext.context;
            HashMap map = new HashMap();
            // A null context is only logged, and execution continues with the same null passed to
            // the reporter.
            if (context == null) {
                Logger2.log("PlayItStatusHelper", "iContext is null");
            }
            map.put("pve_cur", "/Home/firebase/remote/config");
            new EventReporter(context, "result_content", map, null).report();
            // Each setting gets its own editor and commit(), which writes synchronously. The two
            // counts are long values in remote config and are narrowed to int by the cast.
            AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE)
                    .edit().putBoolean("exorbitant_reward_switch", RemoteConfig.getRemoteConfig().getBoolean("exorbitant_reward_switch")).commit();
            AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE)
                    .edit().putInt("exorbitant_reward_start_times", (int)RemoteConfig.getRemoteConfig().getLong("exorbitant_reward_start_times")).commit();
            AppContext.context.getSharedPreferences("com.games.carousel_preference", Context.MODE_PRIVATE)
                    .edit().putInt("exorbitant_reward_inter_times", (int)RemoteConfig.getRemoteConfig().getLong("exorbitant_reward_inter_times")).commit();
        } else {

            // 获取失败时重新拉取并激活
            RemoteConfig.getRemoteConfig().fetchAndActivate();
        }
    }
}
