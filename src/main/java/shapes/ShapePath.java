/*
 * Immutable model of a path item: a name, an index, the path data and a hidden flag. createContent
 * wraps it in a new ShapePathContent, and toString shows the name and index.
 */
package shapes;

import a0.Content;
import a0.ShapePathContent;

public class ShapePath implements ContentModel {
    public final String name;
    /**
     * Stored exactly as given, with no range check in this class.
     */
    public final int index;
    public final e0.h_2 shapePathData;
    public final boolean hidden;

    public ShapePath(String name, int index, e0.h_2 shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePathData = shapePath;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(com.airbnb.lottie.j_2 drawable, com.airbnb.lottie.model.layer.a_2 layer) {
        return new ShapePathContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShapePath{");
        sb.append("name=").append(name);
        sb.append(", index=").append(index);
        sb.append('}');
        return sb.toString();
    }
}
