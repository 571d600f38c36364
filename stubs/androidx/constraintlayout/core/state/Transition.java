// Stand-in for ConstraintLayout core's androidx.constraintlayout.core.state.Transition (the pinned
// constraintlayout 1.1.3 has no core package): only the bodies of the easing lambdas of
// Transition.getInterpolator, which the app's merged classes call as a..h. Each runs
// Easing.getInterpolator(name).get(v) for its named curve; f takes the curve string itself.
package androidx.constraintlayout.core.state;

public class Transition {
    /** The curve of the bounce easing. */
    static final String BOUNCE = "spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)";

    /** EASE_IN_OUT. */
    public static float a(float v) {
        return (float) get("standard", v);
    }

    /** EASE_IN. */
    public static float b(float v) {
        return (float) get("accelerate", v);
    }

    /** EASE_OUT. */
    public static float c(float v) {
        return (float) get("decelerate", v);
    }

    /** LINEAR. */
    public static float d(float v) {
        return (float) get("linear", v);
    }

    /** ANTICIPATE. */
    public static float e(float v) {
        return (float) get("anticipate", v);
    }

    /** SPLINE_STRING: the curve named or given by the string. */
    public static float f(String curve, float v) {
        return (float) get(curve, v);
    }

    /** OVERSHOOT. */
    public static float g(float v) {
        return (float) get("overshoot", v);
    }

    /** BOUNCE. */
    public static float h(float v) {
        return (float) get(BOUNCE, v);
    }

    /** Easing.getInterpolator(curve).get(x). */
    static double get(String curve, double x) {
        switch (curve) {
            case "standard":
                return cubic(0.4, 0.0, 0.2, 1, x);
            case "accelerate":
                return cubic(0.4, 0.05, 0.8, 0.7, x);
            case "decelerate":
                return cubic(0.0, 0.0, 0.2, 0.95, x);
            case "linear":
                return cubic(1, 1, 0, 0, x);
            case "anticipate":
                return cubic(0.36, 0, 0.66, -0.56, x);
            case "overshoot":
                return cubic(0.34, 1.56, 0.64, 1, x);
        }
        // A name that is not listed and holds no parentheses throws here, while ConstraintLayout's
        // Easing logs it and falls back to its default easing, which returns the input unchanged.
        String[] parts = curve.substring(curve.indexOf('(') + 1, curve.indexOf(')')).split(",");
        double[] p = new double[parts.length];
        for (int i = 0; i < p.length; i++) {
            p[i] = Double.parseDouble(parts[i].trim());
        }
        if (curve.startsWith("cubic")) {
            return cubic(p[0], p[1], p[2], p[3], x);
        }
        // spline(...): values at evenly spaced points from 0 to 1, joined by straight lines.
        if (x <= 0) {
            return p[0];
        }
        if (x >= 1) {
            return p[p.length - 1];
        }
        // ConstraintLayout's StepCurve instead fits a smooth monotonic curve through these points,
        // so values between points differ from this stub's.
        double pos = x * (p.length - 1);
        int i = (int) pos;
        return p[i] + (p[i + 1] - p[i]) * (pos - i);
    }

    /** CubicEasing: the y of the bezier (0,0),(x1,y1),(x2,y2),(1,1) at the t whose x is the input. */
    static double cubic(double x1, double y1, double x2, double y2, double x) {
        if (x <= 0) {
            return 0;
        }
        if (x >= 1) {
            return 1;
        }
        double lo = 0;
        double hi = 1;
        double t = 0.5;
        for (int i = 0; i < 60; i++) {
            t = (lo + hi) / 2;
            if (bezier(x1, x2, t) < x) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(y1, y2, t);
    }

    private static double bezier(double p1, double p2, double t) {
        double s = 1 - t;
        return 3 * s * s * t * p1 + 3 * s * t * t * p2 + t * t * t;
    }
}
