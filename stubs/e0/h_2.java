// Stand-in for lottie's AnimatableShapeValue-like animatable value (model.animatable), under its shrunk name.
package e0;

public class h_2 {
}
