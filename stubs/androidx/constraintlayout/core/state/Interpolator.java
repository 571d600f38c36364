// Stand-in for ConstraintLayout core's androidx.constraintlayout.core.state.Interpolator (the
// pinned constraintlayout 1.1.3 has no core package).
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float v);
}
