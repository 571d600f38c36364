/*
 * Builds the base params for each request by copying the map returned by the config's
 * common-params provider, so callers can add keys without changing that map.
 */
package util;

import com.st.entertainment.core.api.EntertainmentSDK;

import java.util.HashMap;

/**
 * The params every game-center request carries: those of the config's common params provider.
 */
public class CommonParams {

    /** A new map of the common params, for the caller to add its own to. */
    public static HashMap<String, Object> create() {
        return new HashMap<>(EntertainmentSDK.config().getNetworkCommonParamsProvider().invoke());
    }
}
