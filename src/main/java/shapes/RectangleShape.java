/*
 * Immutable model of a rectangle item: an animatable position and size, a corner radius and a
 * reversed flag. createContent builds a RectangleContent from it, and toString shows only the
 * position and size.
 */
package shapes;

import a0.Content;
import a0.RectangleContent;

import android.graphics.PointF;

import e0.AnimatablePointValue;

public class RectangleShape implements ContentModel {
    public final String name;
    public final AnimatablePointValue<PointF, PointF> position;
    /**
     * Size uses the same PointF value type as position, so width and height travel together as one
     * point value.
     */
    public final AnimatablePointValue<PointF, PointF> size;
    public final e0.b_2 cornerRadius;
    public final boolean isReversed;

    public RectangleShape(
            String name,
            AnimatablePointValue<PointF, PointF> position,
            AnimatablePointValue<PointF, PointF> size, e0.b_2 cornerRadius, boolean isReversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.isReversed = isReversed;
    }

    @Override
    public Content createContent(com.airbnb.lottie.j_2 lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer) {
        // A new RectangleContent is created on each call, with this model passed in.
        return new RectangleContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RectangleShape{");
        sb.append("position=").append(position);
        sb.append(", size=").append(size);
        sb.append('}');
        return sb.toString();
    }
}
