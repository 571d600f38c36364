// Stand-in for lottie's AnimatableColorValue-like animatable value (model.animatable).
package e0;

public class a_2 {
}
