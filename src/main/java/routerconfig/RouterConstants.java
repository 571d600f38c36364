/*
 * Holds the single named value DEFAULT, 0, that RouterConfig.current starts from.
 */
package routerconfig;

/**
 * Router configuration values.
 */
public class RouterConstants {
    public static final int DEFAULT = 0;
}
