// Stand-in for the ad SDK's native ad as the host reads its texts and binds it to its views.
package adcore;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public interface NativeAdInterface {
    String getPosterUrl();

    String getTitle();

    String getIconUrl();

    String getContent();

    String getCallToAction();

    void prepare(View container, FrameLayout.LayoutParams params);

    void prepare(View container, List<View> clickableViews, View adChoiceView, FrameLayout.LayoutParams params);
}
