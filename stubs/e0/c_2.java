// Stand-in for lottie's AnimatablePointValue-like animatable value (model.animatable).
package e0;

public class c_2 {
}
