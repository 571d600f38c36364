/*
 * A RelativeLayout with only the code constructor, so it is created in code and cannot be inflated
 * from XML.
 */
package floating;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The layout a floating widget's content sits in.
 */
public class FloatingContainer extends RelativeLayout {
    public FloatingContainer(Context context) {
        super(context);
    }
}
