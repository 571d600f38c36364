package routelistener;

/**
 * One route of the router's table.
 */
public class RouteEntry {
}
