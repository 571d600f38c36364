/*
 * A shape model that builds its drawing Content for a given drawable and layer, or may return
 * null.
 */
package shapes;

import a0.Content;

import androidx.annotation.Nullable;

public interface ContentModel {
    @Nullable
    Content createContent(com.airbnb.lottie.j_2 drawable, com.airbnb.lottie.model.layer.a_2 layer);
}
