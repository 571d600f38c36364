/*
 * Offers two reporting paths. report sends a named event with an empty map through StatsCollector.
 * reportTrackUrls pings tracker URLs on one background thread shared by all calls, so requests
 * from different ads run one at a time in call order.
 */
package stats;

import android.util.Log;

import app.AppContext;

import com.melrora.base.core.stats.StatsCollector;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import san.ad.AdType;

public class StatsReporter {
    private static final String TAG = "StatsReporter";
    private static final ExecutorService TRACK_EXECUTOR = Executors.newSingleThreadExecutor();

    /** A stats event with a name and no params. */
    public static void report(String eventName) {
        StatsCollector.collect(AppContext.context, eventName, new HashMap<String, String>());
    }

    /**
     * Calls each tracker URL of an ad (e.g. its mute, unmute or click trackers) with a GET, one
     * after another off the calling thread. A failed URL is logged and the rest still go out.
     */
    public static void reportTrackUrls(List<String> urls, AdType adType, String adId) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // The list is copied before the task is queued, so a caller changing it afterwards does
        // not change what is sent.
        List<String> copy = new ArrayList<>(urls);
        TRACK_EXECUTOR.execute(() -> {
            for (String url : copy) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("GET");
                    // Each URL waits at most 10 seconds to connect and 10 to read, so one slow
                    // tracker can hold up the rest of the queue for about 20 seconds.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    Log.d(TAG, "track " + adType + " ad " + adId + " -> " + code + " " + url);
                } catch (IOException e) {
                    Log.w(TAG, "track " + adType + " ad " + adId + " failed: " + url, e);
                }
            }
        });
    }
}
