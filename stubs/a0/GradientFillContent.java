// Stand-in for lottie's GradientFillContent (the drawable content built from a GradientFill model).
package a0;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.layer.a_2;
import shapes.GradientFill;

public class GradientFillContent implements Content {
    public final j_2 drawable;
    public final a_2 layer;
    public final GradientFill shape;

    /**
     * Only keeps its arguments; Lottie's GradientFillContent also builds animations from its fill.
     */
    public GradientFillContent(j_2 drawable, a_2 layer, GradientFill shape) {
        this.drawable = drawable;
        this.layer = layer;
        this.shape = shape;
    }
}
