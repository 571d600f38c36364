// Stand-in for lottie's AnimatableIntegerValue-like animatable value (model.animatable), under its shrunk name.
package e0;

public class d_2 {
}
