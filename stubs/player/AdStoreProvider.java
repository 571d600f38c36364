// Stand-in for the ad SDK's holder of its shared video player.
package player;

public class AdStoreProvider {

    public static AdStore adStore;

    /** Creates the shared player on the first call. */
    public static void initialize() {
        if (adStore == null) {
            adStore = new AdStore();
        }
    }
}
