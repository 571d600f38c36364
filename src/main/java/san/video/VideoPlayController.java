/*
 * Drives a video ad's playback through the shared player that VideoPlayerProvider holds, and
 * reports the ad's tracking URLs and a playback result event. attachPlayer must run first: it
 * takes the provider's player and registers the three listener objects. Until then, and after
 * release, the player field is null and the instance methods return without acting. The ad info,
 * h5Tracker and view size are read when reporting; sendVideoStats is static and reads all its
 * values from the controller it is given.
 */
package san.video;

import android.view.TextureView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import player.VideoPlayer;
import player.VideoPlayerProvider;
import player.VideoAdInfo;

import stats.StatsReporter;

import san.ad.AdType;

import app.AppContext;

import com.melrora.base.core.stats.StatsCollector;

import tracking.PlayerContext;
import tracking.Tracker;

/**
 * Wraps one shared VideoPlayer for a video ad; every method does nothing when the player is
 * missing.
 */
public final class VideoPlayController {
        public enum PlaybackState {
            IDLE, START, QUARTER, HALF, THREEQUARTER, STOP, COMPLETE
        }
        public VideoAdInfo adInfo;
        public String videoUrl;
        public boolean autoPlay = true;
        public Tracker h5Tracker;
        public int height;
        public int lastPlayPosition;
        public long startTime = 0L;
        /**
         * Starts at IDLE; the enum lists the playback stages in the order a video passes through
         * them.
         */
        public PlaybackState playbackState = PlaybackState.IDLE;
        public VideoPlayer player;
        public PlayerContext playerContext;
        /**
         * Registered with the player in attachPlayer and removed in release; the anonymous body
         * overrides nothing.
         */
        public VideoPlayer.PlayerListener playerListener = new VideoPlayer.PlayerListener() {
        };
        public int progress = 0;
        public VideoPlayer.StatusListener statusListener = new VideoPlayer.StatusListener() {
        };
        public int width;
        /**
         * Passed to the player as its video callback; it refers to this controller only weakly.
         */
        public WeakListener weakListener;

        public VideoPlayController(PlayerContext playerContext) {
            this.playerContext = playerContext;
            // Created here so that, by default, reportSound and handleClick send tracking URLs;
            // setting it to null stops those reports.
            this.h5Tracker = new Tracker();
            this.weakListener = new WeakListener(this);
        }

        /**
         * Calls initialize before reading the provider's static player, which can still be null,
         * in which case no listeners are attached.
         */
        public final void attachPlayer() {
            VideoPlayerProvider.initialize();
            VideoPlayer adStore = VideoPlayerProvider.player;
            this.player = adStore;
            if (adStore != null) {
                adStore.prepare();
                this.player.open();
                this.player.setPlayerListener(this.playerListener);
                this.player.setStatusListener(this.statusListener);
                this.player.setVideoCallback(this.weakListener);
            }
        }

        public final void setSurface(TextureView textureView) {
            if (this.player != null) {
                this.player.attachSurface(textureView);
            }
        }

        public final boolean isPlaying() {
            return this.player != null && this.player.isPlaying();
        }

        public final void pause() {
            if (this.player != null) {
                this.player.pause();
            }
        }

        /**
         * The volume is set even when no reports are sent, e.g. muted=true sets volume 0 and,
         * given h5Tracker and adInfo, reports muteTrackers; false sets 100 and reports
         * unmuteTrackers.
         */
        public final void reportSound(boolean muted) {
            if (this.player != null) {
                this.player.setVolume(muted ? 0 : 100);
            }
            if (this.h5Tracker == null) {
                return;
            }
            if (muted) {
                if (this.adInfo != null) {
                    StatsReporter.reportTrackUrls(this.adInfo.muteTrackers, AdType.VIDEO, this.adInfo.adId);
                }
            } else {
                if (this.adInfo != null) {
                    StatsReporter.reportTrackUrls(this.adInfo.unmuteTrackers, AdType.VIDEO, this.adInfo.adId);
                }
            }
        }

        /**
         * The click reaches the player only while one is attached; click trackers also need
         * h5Tracker and adInfo to be non-null.
         */
        public final void handleClick() {
            if (this.player == null) {
                return;
            }
            this.player.onClick();
            if (this.h5Tracker != null && this.adInfo != null) {
                StatsReporter.reportTrackUrls(this.adInfo.clickTrackers, AdType.VIDEO, this.adInfo.adId);
            }
        }

        /**
         * Unregisters all three listeners before dropping the reference, so the shared player
         * stops calling into this controller; a second call returns at the null check.
         */
        public final void release() {
            if (this.player == null) {
                return;
            }
            this.player.prepare();
            this.player.setPlayerListener(null);
            this.player.setStatusListener(null);
            this.player.setVideoCallback(null);
            this.player = null;
        }

        // Reports a "Mads_VideoResult" event with the total and played duration and the view size.
        public static void sendVideoStats(VideoPlayController controller) {
            // Nothing is reported unless a player is attached, both its position and duration are
            // nonzero, h5Tracker is set and adInfo is present.
            VideoPlayer adStore = controller.player;
            if (adStore != null && adStore.getPosition() != 0 && controller.player.getDuration() != 0 && controller.h5Tracker != null) {
                VideoAdInfo adInfo = controller.adInfo;
                int duration = controller.player.getDuration();
                int position = controller.player.getPosition();
                int height = controller.height;
                int width = controller.width;
                if (adInfo != null) {
                    String placementId = adInfo.placementId;
                    String adId = adInfo.adId;
                    try {
                        // The start is fixed at 0, so playing_duration equals played, e.g.
                        // position 15000 gives started 0, played 15000, playing |15000 - 0| =
                        // 15000.
                        long played = position;
                        // LinkedHashMap keeps the keys in the order they are put.
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        map.put("pid", placementId);
                        map.put("ad_id", adId);
                        map.put("total_duration", String.valueOf(duration));
                        map.put("started_duration", String.valueOf(0L));
                        map.put("played_duration", String.valueOf(played));
                        map.put("playing_duration", String.valueOf(Math.abs(played - 0L)));
                        map.put("height", String.valueOf(height));
                        map.put("width", String.valueOf(width));
                        StatsCollector.collect(AppContext.context, "Mads_VideoResult", map, 100);
                    } catch (Exception e) {
                        com.google.android.material.slider.a_2.h("Stats.Common", e);
                    }
                }
            }
        }

        /**
         * Holds the controller through a WeakReference, so the player's callback registration
         * alone does not keep the controller reachable.
         */
        public static final class WeakListener implements VideoPlayer.VideoCallback {
            public final WeakReference<VideoPlayController> controllerRef;

            public WeakListener(VideoPlayController controller) {
                controllerRef = new WeakReference<>(controller);
            }
        }
}
