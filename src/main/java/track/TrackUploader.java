/*
 * Hands each tracking URL of a list to the task executor as its own background task, which sends a
 * GET and logs the status with the ad and view ids. The tasks run independently, so one failing
 * URL does not stop the others, and the order in which they finish is not fixed.
 */
package track;

import java.util.ArrayList;
import java.util.HashMap;

import concurrent.TaskExecutor;
import logging.Logger2;
import net.jalvovia.HttpUtil;
import net.jalvovia.TrackerResponse;

/**
 * Sends the impression or click tracking URLs of a reward offer, each as one GET in the
 * background.
 */
public class TrackUploader {

    public static void upload(ArrayList<String> urls, final String adId, final String viewId) {
        // An empty list submits nothing, and a URL that appears twice is sent twice.
        for (final String url : urls) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        TrackerResponse result = HttpUtil.okGetForTracker("incentive_track", url,
                                new HashMap<String, String>(), new HashMap<String, String>(), 15000, 15000, true);
                        Logger2.debug("TrackUploader", "ad " + adId + " view " + viewId + " " + url + ": " + result.response.code());
                        // The connection is released only after the status code has been logged.
                        result.response.close();
                    } catch (Exception e) {
                        Logger2.warn("TrackUploader", url + " failed: " + e);
                    }
                }
            });
        }
    }
}
