// Stand-in for lottie's AnimatablePointValue-like animatable value (model.animatable), under its shrunk name.
package e0;

public class c_2 {
}
