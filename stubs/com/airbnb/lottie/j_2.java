// Stand-in for lottie's LottieDrawable, under its shrunk name.
package com.airbnb.lottie;

public class j_2 {
}
