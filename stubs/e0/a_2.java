// Stand-in for lottie's AnimatableColorValue-like animatable value (model.animatable), under its shrunk name.
package e0;

public class a_2 {
}
