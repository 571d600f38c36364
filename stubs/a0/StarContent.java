// Stand-in for lottie's StarContent (the drawable content built from a StarShape model).
package a0;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;
import shapes.StarShape;

public class StarContent implements Content {
    public final j_2 drawable;
    public final a_2 layer;
    public final StarShape shape;

    public StarContent(j_2 drawable, a_2 layer, StarShape shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
