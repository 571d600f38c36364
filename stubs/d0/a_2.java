// Stand-in for lottie's CubicCurveData.
package d0;

public class a_2 {
}
