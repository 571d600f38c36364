package home;

/**
 * One item of the home feed, built from a frame's content by Frame.Content.toHomeContent().
 */
public class HomeContent {
}
