/*
 * One mutable static URL, null until some code assigns it.
 */
package app.util.collections;

/**
 * Where the game center's stats events are sent.
 */
public class UrlConfig {
    public static String beylaUrl;
}
