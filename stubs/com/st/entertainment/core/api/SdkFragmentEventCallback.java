// Stand-in for the game-center SDK's SdkFragmentEventCallback: what the SDK's game list tells the
// host app. EntertainmentSDK takes it from the app and calls onSdkGameItemClick on a game item click.
package com.st.entertainment.core.api;

import com.st.entertainment.core.net.EItem;

public interface SdkFragmentEventCallback {
    /** A game item was clicked; the click goes on only when the host calls processor.continueProcess. */
    void onSdkGameItemClick(EItem item, SdkItemClickProcessor processor, String placementId);

    void onSdkItemsRequestError(Throwable throwable);

    void onSdkItemsShow();

    void onSdkEventRefresh();
}
