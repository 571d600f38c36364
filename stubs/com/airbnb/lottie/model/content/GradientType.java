// Stand-in for lottie's GradientType.
package com.airbnb.lottie.model.content;

public enum GradientType {
    LINEAR, RADIAL
}
