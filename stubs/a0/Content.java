// Stand-in for lottie's animation content (com.airbnb.lottie.animation.content.Content) under its shrunk package.
package a0;

public interface Content {
}
