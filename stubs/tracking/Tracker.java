// Stand-in for the ad SDK's H5 event tracker of a video ad.
package tracking;

public class Tracker {
}
