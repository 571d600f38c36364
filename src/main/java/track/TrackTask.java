/*
 * Runnable that sends one tracking request for an offer and logs the status code. The constructor
 * stores the URL, ad id, package and source, and run() makes the network call synchronously on
 * whatever thread executes it.
 */
package track;

import java.util.HashMap;

import logging.Logger2;
import net.jalvovia.HttpUtil;
import net.jalvovia.TrackerResponse;

/**
 * Sends one GET to a reward offer's track URL (run on a worker thread). Redirects are not
 * followed: the tracker's answer itself counts.
 */
public class TrackTask implements Runnable {
    private final String url;
    private final String adId;
    private final String pkg;
    private final String from;

    public TrackTask(String url, String adId, String pkg, String from) {
        this.url = url;
        this.adId = adId;
        this.pkg = pkg;
        this.from = from;
    }

    @Override
    public void run() {
        try {
            // The source goes into the request tag, so tracking calls from different sources can
            // be told apart; the header and param maps are both empty.
            TrackerResponse result = HttpUtil.okGetForTracker("offer_track_" + from, url,
                    new HashMap<String, String>(), new HashMap<String, String>(), 15000, 15000, true);
            Logger2.debug("TrackTask", "track " + pkg + " ad " + adId + " from " + from + ": " + result.response.code());
            // Only the status code is read, and closing the response then releases its connection.
            result.response.close();
        } catch (Exception e) {
            Logger2.warn("TrackTask", "track " + pkg + " failed: " + e);
        }
    }
}
