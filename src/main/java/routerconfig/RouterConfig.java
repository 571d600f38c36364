/*
 * A mutable static that starts at RouterConstants.DEFAULT, which is 0.
 */
package routerconfig;

/**
 * The router configuration in use.
 */
public class RouterConfig {
    public static int current = RouterConstants.DEFAULT;
}
