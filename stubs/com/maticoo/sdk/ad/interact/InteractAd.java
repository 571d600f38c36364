// Stand-in for the Maticoo ad SDK, which no registry serves. loadAd() ends on the main thread with
// a ready entrance view (a plain orange square placeholder), or with a failure for a placement id
// put in failingPlacementIds (tests use it). A tap on the entrance reports the click.
package com.maticoo.sdk.ad.interact;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.maticoo.sdk.ad.utils.error.Error;

import java.util.HashSet;
import java.util.Set;

public class InteractAd {
    public static final Set<String> failingPlacementIds = new HashSet<>();

    private final Context context;
    private final String placementId;
    private InteractAdListener listener;

    public InteractAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InteractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failingPlacementIds.contains(placementId)) {
                listener.onInteractAdFailed(placementId, new Error("no fill for " + placementId));
                return;
            }
            View entrance = new View(context);
            entrance.setBackgroundColor(Color.rgb(255, 140, 0));
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            entrance.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            entrance.setOnClickListener(v -> listener.onInteractAdEntranceClick(placementId));
            listener.onInteractAdReady(placementId, entrance);
        });
    }
}
