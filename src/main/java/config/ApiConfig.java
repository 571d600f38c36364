/*
 * The system property is read on every call, so a later System.setProperty changes what later
 * calls return.
 */
package config;

/**
 * Where the app's gateway lives.
 */
public class ApiConfig {
    private static final String DEFAULT_BASE_URL = "https://api.appservice.example/";

    /** The system property gateway.base_url when set, else the app's gateway address. */
    public static String getDefaultBaseUrl() {
        return System.getProperty("gateway.base_url", DEFAULT_BASE_URL);
    }
}
