// Stand-in for lottie's ShapeGroupContent (the drawable content built from a ShapeGroup model).
package a0;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;
import shapes.ShapeGroup;

public class ShapeGroupContent implements Content {
    public final j_2 drawable;
    public final a_2 layer;
    public final ShapeGroup shape;

    public ShapeGroupContent(j_2 drawable, a_2 layer, ShapeGroup shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
