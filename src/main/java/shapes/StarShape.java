/*
 * Immutable model of a star item: a name, position, size, corner radius and hidden flag.
 * createContent wraps it in a new StarContent.
 */
package shapes;

import a0.Content;
import a0.StarContent;

import androidx.annotation.Nullable;

import e0.l_2;

public class StarShape implements ContentModel {
    public final String name;
    public final e0.b_2 position;
    public final e0.b_2 size;
    public final l_2 cornerRadius;
    public final boolean hidden;

    public StarShape(String name, e0.b_2 position,
                     e0.b_2 size, l_2 cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Nullable
    @Override
    public Content createContent(com.airbnb.lottie.j_2 drawable, com.airbnb.lottie.model.layer.a_2 layer) {
        return new StarContent(drawable, layer, this);
    }
}
