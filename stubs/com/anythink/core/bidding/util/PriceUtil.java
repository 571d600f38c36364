// Stand-in for the TopOn (AnyThink) ad SDK internals, which no registry serves. Only the members the app calls.
package com.anythink.core.bidding.util;

import com.anythink.core.common.task.OfferInfo;

public class PriceUtil {
    public static double getEcpm(OfferInfo offer) {
        return offer.getEcpm();
    }
}
