package cache;

/**
 * Values of the Mads config kept in memory after their first read.
 */
public class MadsCache {
    /** The stored "mads_offline_config" JSON; null until MadsConfig.getOfflinePosIds first reads it. */
    public static String offlineConfig;
}
