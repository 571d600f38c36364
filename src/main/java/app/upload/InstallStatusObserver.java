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
    /** The package name of each app installed while the app runs; AdStore posts it. */
    public static final MutableLiveData<String> installStatus = new MutableLiveData<>();

    public final RewardJsBridge helper;

    public InstallStatusObserver(RewardJsBridge playItStatusHelper) {
        this.helper = playItStatusHelper;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardJsBridge playItStatusHelper = this.helper;
        String str = (String) obj;
        int i2 = playItStatusHelper.lastRewardType;
        // Only reward types 1 and 2 report an install; for any other type the event is ignored.
        if (i2 == 1 || i2 == 2) {
            playItStatusHelper.notifyActionSuccess(str, 0L);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("pkg_name", str);
            linkedHashMap.put("result", "success");
            // Type 1 is logged as "cdn"; type 2 as "gp".
            linkedHashMap.put("install_type", playItStatusHelper.lastRewardType == 1 ? "cdn" : "gp");
            MainActivity mainActivity = playItStatusHelper.activity;
            HashMap<String, String> hashMap = new HashMap<>();
            if (mainActivity == null) {
                Logger2.warn("PlayItStatusHelper", "iContext is null");
                mainActivity = null;
            }
            hashMap.put("pve_cur", "/H5/tasklist/install");
            // Sends a JSON object such as
            // {"pkg_name":"<pkg>","result":"success","install_type":"gp"}.
            hashMap.put("item_tabname", new JSONObject(linkedHashMap).toString());
            // With no activity the stats event is dropped and only a debug line is logged.
            if (mainActivity != null && !TextUtils.isEmpty("result_content")) {
                StatsCollector.collect(mainActivity, "result_content", hashMap);
            } else {
                Logger2.debug("PlayItStatusHelper", "can't collect()");
            }
        }
    }
}
