// Stand-in for lottie's AnimatableFloatValue-like animatable value (model.animatable).
package e0;

public class b_2 {
}
