// Stand-in for the ad SDK's app-store opener of an ad with app info.
package store;

public interface StoreHelper {
    boolean open();
}
