package app.analytics;

/**
 * Details of the page an analytics page-in/page-out event is about.
 */
public class PageInfo {
}
