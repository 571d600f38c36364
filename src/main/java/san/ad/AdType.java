/*
 * Has one constant, VIDEO, which StatsReporter writes into its tracker logs.
 */
package san.ad;

/** The kind of ad a tracker URL belongs to. */
public enum AdType {
    VIDEO
}
