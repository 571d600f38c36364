// Stand-in for lottie's BaseLayer.
package com.airbnb.lottie.model.layer;

public class a_2 {
}
