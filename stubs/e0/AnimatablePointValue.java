// Stand-in for lottie's animatable point value (model.animatable).
package e0;

public class AnimatablePointValue<K, A> {
}
