// Stand-in for lottie's AnimatableFloatValue-like animatable value (model.animatable), under its shrunk name.
package e0;

public class l_2 {
}
