// Stand-in for lottie's AnimatableShapeValue-like animatable value (model.animatable).
package e0;

public class h_2 {
}
