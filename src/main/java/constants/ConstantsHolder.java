/*
 * Both fields are static and stay null until something assigns them.
 */
package constants;

/**
 * Holds shared path constants; TextBuilder reads them to load this class.
 */
public class ConstantsHolder {
    public static String path;

    public static String basePath;
}
