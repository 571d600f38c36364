// Stand-in for lottie's ShapeFillContent (the drawable content built from a ShapeFill model).
package a0;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;
import shapes.ShapeFill;

public class ShapeFillContent implements Content {
    public final j_2 drawable;
    public final a_2 layer;
    public final ShapeFill shape;

    public ShapeFillContent(j_2 drawable, a_2 layer, ShapeFill shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
