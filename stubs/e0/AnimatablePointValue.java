// Stand-in for lottie's animatable point value (model.animatable) under its shrunk package.
package e0;

public class AnimatablePointValue<K, A> {
}
