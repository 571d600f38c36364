// Stand-in for the ad SDK's full-screen ad the host shows.
package adcore;

public interface InterstitialAdInterface {
    void show();
}
