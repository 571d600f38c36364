package app.view;

/**
 * Makes the custom views a ViewProvider hands to the game center.
 */
public interface ViewFactory {
}
