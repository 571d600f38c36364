package app.image;

/**
 * How a loaded image is shown when it arrives.
 */
public interface Transition {
}
