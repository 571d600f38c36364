// Stand-in for lottie's RectangleContent (the drawable content built from a RectangleShape model).
package a0;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;
import shapes.RectangleShape;

public class RectangleContent implements Content {
    public final j_2 drawable;
    public final a_2 layer;
    public final RectangleShape shape;

    /**
     * Only keeps its arguments; Lottie's RectangleContent also builds animations from its shape.
     */
    public RectangleContent(j_2 drawable, a_2 layer, RectangleShape shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
