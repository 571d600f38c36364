/*
 * ScarError for GMA events, with its domain fixed to "GMA". createNotLoadedError resolves to the
 * constructor that takes a String, so it stores the formatted description and sets the arguments
 * to the placement id, the request id and the description.
 */
package scar.ads;

import com.unity3d.scar.adapter.common.GMAEvent;

import gma.PlacementInfo;

public class GmaError extends ScarError {
    /**
     * Leaves the description null and stores only the event and its arguments.
     */
    public GmaError(GMAEvent error, Object... extraArgs) {
        super(error, null, extraArgs);
    }

    public static GmaError createNotLoadedError(PlacementInfo placement) {
        String description = String.format("Cannot show ad that is not loaded for placement %s", placement.placementId);
        return new GmaError(GMAEvent.AD_NOT_LOADED_ERROR, description, placement.placementId, placement.requestId, description);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public GmaError(GMAEvent error, String description, Object... extraArgs) {
        super(error, description, extraArgs);
    }
}
