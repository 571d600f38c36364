// Stand-in for lottie's AnimatableGradientColorValue-like animatable value (model.animatable), under its shrunk name.
package e0;

public class f_2 {
}
