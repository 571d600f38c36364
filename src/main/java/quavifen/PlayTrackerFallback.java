/*
 * ensure has an empty body, so it may be called any number of times from any thread.
 */
package quavifen;

/**
 * Called before the reward box reports a failed video. The report goes through
 * app.router.PlayItTracker, which needs nothing set up beforehand (it reports even without a
 * context), so there is nothing to ensure.
 */
public final class PlayTrackerFallback {

    public static void ensure() {
    }
}
