/*
 * Reacts to each package name posted to installStatus. When the bridge's last reward type is 1 or
 * 2, it tells the bridge the action succeeded and records a "result_content" stats event
 * describing the install. Any other reward type is ignored.
 */
package app.upload;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melrora.base.core.stats.StatsCollector;
import com.game.aggregation.carousel.MainActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import logging.Logger2;

public final class InstallStatusObserver implements Observer {
    /** The package name of each app installed while the app runs; PackageAddedReceiver posts it. */
    public static final MutableLiveData<String> installStatus = new MutableLiveData<>();

    public final RewardJsBridge helper;

    public InstallStatusObserver(RewardJsBridge bridge) {
        this.helper = bridge;
    }

    @Override
    public final void onChanged(Object obj) {
        String packageName = (String) obj;
        int rewardType = helper.lastRewardType;
        // Only reward types 1 and 2 produce an event. For example, type 2 with package
        // com.example.app gives install_type gp, and type 1 would give cdn.
        if (rewardType == 1 || rewardType == 2) {
            helper.notifyActionSuccess(packageName, 0L);
            // An insertion-ordered map keeps the JSON keys in the order pkg_name, result,
            // install_type.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("pkg_name", packageName);
            linkedHashMap.put("result", "success");
            linkedHashMap.put("install_type", helper.lastRewardType == 1 ? "cdn" : "gp");
            MainActivity mainActivity = helper.activity;
            HashMap<String, String> hashMap = new HashMap<>();
            if (mainActivity == null) {
                Logger2.warn("PlayItStatusHelper", "iContext is null");
                mainActivity = null;
            }
            hashMap.put("pve_cur", "/H5/tasklist/install");
            hashMap.put("item_tabname", new JSONObject(linkedHashMap).toString());
            // The event is collected only when the bridge holds an activity; otherwise it is only
            // logged at debug level.
            if (mainActivity != null && !TextUtils.isEmpty("result_content")) {
                StatsCollector.collect(mainActivity, "result_content", hashMap);
            } else {
                Logger2.debug("PlayItStatusHelper", "can't collect()");
            }
        }
    }
}
