/*
 * Immutable model of a gradient fill: the gradient type, the path fill rule, start and end points,
 * colors and stop positions, plus a name and a hidden flag. createContent gives this model, with
 * the drawable and layer, to a new GradientFillContent.
 */
package shapes;

import android.graphics.Path;

import a0.Content;
import a0.GradientFillContent;

import com.airbnb.lottie.model.content.GradientType;

public class GradientFill implements ContentModel {
    public final GradientType type;
    /**
     * Android's Path.FillType, the winding or even-odd rule that decides which areas of
     * overlapping or self-intersecting paths count as inside.
     */
    public final Path.FillType fillType;
    public final e0.c_2 startPoint;
    public final e0.d_2 endPoint;
    public final e0.f_2 colors;
    public final e0.f_2 positions;
    public final String name;
    public final boolean hidden;

    public GradientFill(String name, GradientType type, Path.FillType fillType,
                        e0.c_2 startPoint, e0.d_2 endPoint, e0.f_2 colors, e0.f_2 positions,
                        e0.b_2 highlightLength,
                        e0.b_2 highlightAngle, boolean hidden) {
        this.type = type;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colors = colors;
        this.positions = positions;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(com.airbnb.lottie.j_2 drawable, com.airbnb.lottie.model.layer.a_2 layer) {
        // A new GradientFillContent is created on each call.
        return new GradientFillContent(drawable, layer, this);
    }
}
