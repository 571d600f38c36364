/*
 * Reads the server environment and the debug reward URL from system properties once, when the
 * class is first initialized. Both fields are public and mutable, so a later assignment changes
 * them for every reader.
 */
package env;

import com.braberio.config.HttpUrlConfiguration;

/**
 * The server environment in use: RELEASE unless the system property server.env names another
 * (DEBUG or PRE). In DEBUG the reward wall loads debugRewardUrl, the system property
 * reward.debug_url.
 */
public class ServerEnv {
    public static HttpUrlConfiguration current =
            HttpUrlConfiguration.valueOf(System.getProperty("server.env", "RELEASE"));
    public static String debugRewardUrl = System.getProperty("reward.debug_url", "");
}
