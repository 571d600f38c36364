// Stand-in for lottie's AnimatableIntegerValue-like animatable value (model.animatable).
package e0;

public class d_2 {
}
