// Stand-in for lottie's ShapePathContent (the drawable content built from a ShapePath model).
package a0;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;
import shapes.ShapePath;

public class ShapePathContent implements Content {
    public final j_2 drawable;
    public final a_2 layer;
    public final ShapePath shape;

    public ShapePathContent(j_2 drawable, a_2 layer, ShapePath shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
