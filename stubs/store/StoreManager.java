// Stand-in for the ad SDK's store registry: the store opener the host set, or null.
package store;

public class StoreManager {
    public static StoreHelper storeHelper;

    public static StoreHelper getStoreHelper() {
        return storeHelper;
    }
}
