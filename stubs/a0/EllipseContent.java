// Stand-in for lottie's EllipseContent (the drawable content built from a EllipseShape model).
package a0;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;
import shapes.EllipseShape;

public class EllipseContent implements Content {
    public final j_2 drawable;
    public final a_2 layer;
    public final EllipseShape shape;

    /**
     * Only keeps its arguments; Lottie's EllipseContent also builds animations from its shape.
     */
    public EllipseContent(j_2 drawable, a_2 layer, EllipseShape shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
