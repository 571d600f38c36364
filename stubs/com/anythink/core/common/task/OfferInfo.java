// Stand-in for the TopOn (AnyThink) ad SDK internals, which no registry serves. Only the members the app calls.
package com.anythink.core.common.task;

public class OfferInfo {
    private final boolean bidding;
    private final int sourceType;
    private final int status;
    private final double ecpm;

    public OfferInfo(boolean bidding, int sourceType, int status, double ecpm) {
        this.bidding = bidding;
        this.sourceType = sourceType;
        this.status = status;
        this.ecpm = ecpm;
    }

    public boolean isBidding() {
        return bidding;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public double getEcpm() {
        return ecpm;
    }
}
