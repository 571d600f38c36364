// Stand-in for lottie's animation content (com.airbnb.lottie.animation.content.Content).
package a0;

/**
 * Empty here, whereas Lottie's Content interface declares getName and setContents.
 */
public interface Content {
}
