/*
 * Returns the UserApi held by the network service locator, asking it again on every call.
 */
package api;

import network.ServiceLocator;
import network.UserApi;

/**
 * Makes the gateway user API.
 */
public class ApiFactory {
    public static UserApi create() {
        return ServiceLocator.getService(UserApi.class);
    }
}
