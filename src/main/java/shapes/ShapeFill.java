/*
 * Immutable model of a solid fill: the path fill rule, an optional color and opacity, and hidden
 * and enabled flags. createContent wraps it in a new ShapeFillContent.
 */
package shapes;

import android.graphics.Path;

import a0.Content;
import a0.ShapeFillContent;

import androidx.annotation.Nullable;

public class ShapeFill implements ContentModel {
    public final String name;
    public final boolean hidden;
    public final Path.FillType fillType;
    /**
     * Color and opacity may be null, so any reader of them must handle a missing value.
     */
    @Nullable
    public final e0.a_2 color;
    @Nullable
    public final e0.d_2 opacity;
    /**
     * Stored separately from hidden; both flags keep exactly the values the constructor was given.
     */
    public final boolean enabled;

    public ShapeFill(String name, boolean hidden, Path.FillType fillType, @Nullable e0.a_2 color,
                     @Nullable e0.d_2 opacity, boolean enabled) {
        this.name = name;
        this.hidden = hidden;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.enabled = enabled;
    }

    @Override
    public Content createContent(com.airbnb.lottie.j_2 drawable, com.airbnb.lottie.model.layer.a_2 layer) {
        // A new ShapeFillContent is created on each call.
        return new ShapeFillContent(drawable, layer, this);
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("ShapeFill{");
        sb.append("color=");
        sb.append(", fillEnabled=").append(hidden);
        sb.append('}');
        return sb.toString();
    }
}
