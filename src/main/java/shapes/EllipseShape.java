/*
 * Immutable model of an ellipse item: a name, an animatable position, a size, and reversed and
 * hidden flags. createContent gives this model, with the drawable and layer, to a new
 * EllipseContent.
 */
package shapes;

import android.graphics.PointF;

import a0.Content;
import a0.EllipseContent;

import e0.AnimatablePointValue;

public class EllipseShape implements ContentModel {
    public final String name;
    public final AnimatablePointValue<PointF, PointF> position;
    public final e0.f_2 size;
    public final boolean isReversed;
    public final boolean hidden;

    public EllipseShape(String name, AnimatablePointValue<PointF, PointF> position, e0.f_2 size,
                        boolean isReversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.isReversed = isReversed;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(com.airbnb.lottie.j_2 drawable, com.airbnb.lottie.model.layer.a_2 layer) {
        // A new EllipseContent is created on each call, and none is cached here.
        return new EllipseContent(drawable, layer, this);
    }
}
