// Stand-in for lottie's LottieDrawable.
package com.airbnb.lottie;

public class j_2 {
}
