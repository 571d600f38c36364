/*
 * Wraps one offer for ranking and reporting. The constructor reads bidding, eCPM, type and status
 * from the offer. It keeps its own filled copy of the task, and the task-backed getters read from
 * that copy. When no task is given, those getters fall back to "", 0 or null. Price, source name
 * and id, the bid floor and bidPrice are set apart from the offer, by setPriceInfo, setBidFloor or
 * the four-argument constructor.
 */
package com.anythink.core.common.task;

import com.anythink.core.bidding.util.PriceUtil;
import com.anythink.core.common.util.OfferUtils;

import org.json.JSONObject;

public final class OfferWrapper {

    private OfferTask task;
    /**
     * Boxed so that null can mean no floor was set, as distinct from a floor of 0.0.
     */
    private Double bidFloor = null;
    /**
     * Public and 0.0 unless the four-argument constructor or a caller sets it.
     */
    public double bidPrice;
    private int adType;
    private boolean isBidding;
    private String offerType;
    private double price;
    private String sourceName;
    private String sourceId;
    private int status;
    private double ecpm;

    /**
     * Stored apart from ecpm; setting a price here leaves getEcpm unchanged.
     */
    public final void setPriceInfo(double price, String sourceName, String sourceId) {
        this.price = price;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final boolean isBidding() {
        return this.isBidding;
    }

    public final double getBidPrice() {
        return this.bidPrice;
    }

    public final int getAdType() {
        return this.adType;
    }

    public final String getOfferName() {
        // Each task-backed getter checks the task for null first. Strings fall back to "", ints to
        // 0, and getOfferExtra and getJsonExtra to null.
        return this.task != null ? this.task.getOfferName() : "";
    }

    public final String getTaskKey() {
        // The task value is turned into text with String.valueOf, so it is never null while a task
        // exists.
        return this.task != null ? String.valueOf(this.task.getTaskKey()) : "";
    }

    public final String getDownloadCount() {
        return this.task != null ? String.valueOf(this.task.getDownloadCount()) : "";
    }

    public final String getOfferUrl() {
        return this.task != null ? this.task.getOfferUrl() : "";
    }

    private int getTaskValue() {
        return this.task != null ? this.task.getTaskValue() : 0;
    }

    public final int getTaskPriority() {
        return this.task != null ? this.task.getTaskPriority() : 0;
    }

    public final String getTaskName() {
        return this.task != null ? this.task.getTaskName() : "";
    }

    public final String getOfferCategory() {
        return this.task != null ? this.task.getOfferCategory() : "";
    }

    public final String getOfferExtra() {
        return this.task != null ? this.task.getOfferExtra() : null;
    }

    public final String getAdSourceName() {
        return this.task != null ? this.task.getAdSourceName() : "";
    }

    public final String getPosition() {
        return this.task != null ? this.task.getPosition() : "";
    }

    public final JSONObject getJsonExtra() {
        return this.task != null ? this.task.getJsonExtra() : null;
    }

    public final double getEcpm() {
        return ecpm;
    }

    public final String getOfferType() {
        return offerType;
    }

    public final int getStatus() {
        return status;
    }

    public final boolean isActive() {
        // True only for status 1; the status comes straight from the offer.
        return status == 1;
    }

    public final Double getBidFloor() {
        return bidFloor;
    }

    public final double getPrice() {
        return price;
    }

    public OfferWrapper(int adType, OfferInfo offer, OfferTask task) {
        this.adType = adType;
        // offer must not be null, because isBidding is called on it before updateOfferState's null
        // check is reached.
        this.isBidding = offer.isBidding();
        this.ecpm = PriceUtil.getEcpm(offer);
        if (task != null) {
            // Fills the result of task.copy() rather than the task the caller passed in, so the
            // fill is made on the object that this wrapper keeps.
            this.task = task.copy();
            OfferUtils.fillOfferInfo(this.task, offer, 0, false);
        }
        // Run after the task fill, and sets offerType and status. Trace: source type 2 gives "2",
        // 5 or 6 gives "3", and 0 or 7 gives "1".
        updateOfferState(offer);
    }

    public OfferWrapper(int adType, OfferInfo offer, OfferTask task, double bidPrice) {
        this(adType, offer, task);
        // Set after the three-argument constructor finishes, so a bid price never affects ecpm or
        // offerType.
        this.bidPrice = bidPrice;
    }

    // Maps the offer's source type to "2", "3" or "1"; "0" when there is no offer.
    private void updateOfferState(OfferInfo offer) {
        offerType = "0";
        if (offer == null) {
            return;
        }
        switch (offer.getSourceType()) {
            case 2:
                offerType = "2";
                break;
            case 5:
            case 6:
                offerType = "3";
                break;
            default:
                offerType = "1";
                break;
        }
        // Skipped on the null path, where status keeps its default 0 and offerType stays "0".
        status = offer.getStatus();
    }

    public final void setBidFloor(Double bidFloor) {
        // Null clears the floor, and getBidFloor then returns null.
        this.bidFloor = bidFloor;
    }
}
