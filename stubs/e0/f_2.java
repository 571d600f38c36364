// Stand-in for lottie's AnimatableGradientColorValue-like animatable value (model.animatable).
package e0;

public class f_2 {
}
