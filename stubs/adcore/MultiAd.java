// Stand-in for the ad SDK's native ad as the host binds it to its views.
package adcore;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public interface MultiAd {
    String getCallToAction();

    String getContent();

    String getIconUrl();

    String getPosterUrl();

    String getTitle();

    void prepare(View container, FrameLayout.LayoutParams params);

    void prepare(View container, List<View> clickableViews, View adChoiceView, FrameLayout.LayoutParams params);

    void destroy();
}
