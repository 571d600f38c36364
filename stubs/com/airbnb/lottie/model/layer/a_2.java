// Stand-in for lottie's BaseLayer, under its shrunk name.
package com.airbnb.lottie.model.layer;

public class a_2 {
}
