// Stand-in for the TopOn (AnyThink) ad SDK internals, which no registry serves. Only the members the app calls.
package com.anythink.core.common.util;

import com.anythink.core.common.task.OfferInfo;
import com.anythink.core.common.task.OfferTask;

public class OfferUtils {
    /** The stand-in's offers carry nothing more to copy into the task. */
    public static void fillOfferInfo(OfferTask task, OfferInfo offer, int index, boolean refresh) {
    }
}
