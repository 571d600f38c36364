package routelistener;

/**
 * Host of a navigation, told through the request's completion listener how it ended.
 */
public interface NavigationListener {
}
