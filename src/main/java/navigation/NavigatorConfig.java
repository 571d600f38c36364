package navigation;

/**
 * Marker for the router's dispatcher state.
 */
public interface NavigatorConfig {
}
