/*
 * A single enum constant gives one process-wide holder, and config is written and read directly.
 */
package config;

/**
 * The ad config from the cloud. While config is null (not loaded), the reward dialogs use their
 * built-in timings instead of the remote ones.
 */
public enum AdConfigManager {
    INSTANCE;

    /** The loaded ad config (its JSON), or null. */
    public String config;
}
