/*
 * Checks that each shape model's createContent returns its matching content type, and that the
 * content holds the very model it was built from. Most model properties are null here, so
 * createContent must succeed without reading them.
 */
package shapes;

import static org.junit.Assert.assertSame;

import a0.EllipseContent;
import a0.GradientFillContent;
import a0.RectangleContent;
import a0.ShapeFillContent;
import a0.ShapeGroupContent;
import a0.ShapePathContent;
import a0.StarContent;
import android.graphics.Path;
import com.airbnb.lottie.j_2;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.a_2;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {

    @Test
    public void eachModelCreatesItsContent() {
        j_2 d = new j_2();
        a_2 l = new a_2();
        EllipseShape ellipse = new EllipseShape("e", null, null, false, false);
        GradientFill gradient = new GradientFill("g", GradientType.LINEAR, Path.FillType.WINDING, null, null, null, null, null, null, false);
        RectangleShape rect = new RectangleShape("r", null, null, null, false);
        ShapeFill fill = new ShapeFill("f", false, Path.FillType.WINDING, null, null, true);
        // The group holds the rectangle as its only child.
        ShapeGroup group = new ShapeGroup("grp", Collections.<ContentModel>singletonList(rect), false);
        ShapePath path = new ShapePath("p", 0, null, false);
        StarShape star = new StarShape("s", null, null, null, false);
        // assertSame rather than assertEquals: each content must hold the same model instance, not
        // an equal copy.
        assertSame(ellipse, ((EllipseContent) ellipse.createContent(d, l)).shape);
        assertSame(gradient, ((GradientFillContent) gradient.createContent(d, l)).shape);
        assertSame(rect, ((RectangleContent) rect.createContent(d, l)).shape);
        assertSame(fill, ((ShapeFillContent) fill.createContent(d, l)).shape);
        assertSame(group, ((ShapeGroupContent) group.createContent(d, l)).shape);
        assertSame(path, ((ShapePathContent) path.createContent(d, l)).shape);
        assertSame(star, ((StarContent) star.createContent(d, l)).shape);
    }
}
