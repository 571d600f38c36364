/*
 * A named group of child shape models with a hidden flag. createContent builds a ShapeGroupContent
 * for the whole group, and toString lists each child through its own toString.
 */
package shapes;

import a0.Content;
import a0.ShapeGroupContent;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
        this.name = name;
        // The list is kept by reference, not copied as in ShapeData, so changes the caller makes
        // later show through here.
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public Content createContent(com.airbnb.lottie.j_2 drawable, com.airbnb.lottie.model.layer.a_2 layer) {
        return new ShapeGroupContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShapeGroup{");
        sb.append("name='").append(name).append("'");
        sb.append(" Shapes: ");
        // Turns the items into an array so Arrays.toString can print every child in order.
        sb.append(Arrays.toString(items.toArray()));
        sb.append('}');
        return sb.toString();
    }
}
