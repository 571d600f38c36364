// Stand-in for lottie's CubicCurveData, under its shrunk name.
package d0;

public class a_2 {
}
