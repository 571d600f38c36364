/*
 * A mutable bean that pairs an ad unit's rules with its running counters and its AdData. All
 * numbers default to 0 and adSwitch to false, so a fresh entity is switched off with a cap of 0
 * until its setters are called. The object does no checking; it stores what it is given.
 */
package com.ad.entity;

import com.ad.database.entity.AdData;

/**
 * The rules of one ad unit (switch, daily cap, interval) and its counters: the last show time and
 * how many times it was shown today.
 */
public class AdEntity {
    private String adUnitId;
    private boolean adSwitch;
    private long lastShowTime;
    /**
     * Mind the names: adShowTimers is the cap and adHasShowTimers is the count. For example, a cap
     * of 5 with 5 shows counted means the cap is reached.
     */
    private long adShowTimers;
    /**
     * The counter has no reset here, so clearing it for a new day is left to the caller.
     */
    private long adHasShowTimers;
    private long adIntervalTime;
    /**
     * Null until setAdData is called, so callers must check it before reading the show type or ad
     * type.
     */
    private AdData adData;

    public AdEntity() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(boolean adSwitch) {
        this.adSwitch = adSwitch;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    /** The daily cap. */
    public long getAdShowTimers() {
        return adShowTimers;
    }

    public void setAdShowTimers(long adShowTimers) {
        this.adShowTimers = adShowTimers;
    }

    /** Shows counted today. */
    public long getAdHasShowTimers() {
        return adHasShowTimers;
    }

    public void setAdHasShowTimers(long adHasShowTimers) {
        this.adHasShowTimers = adHasShowTimers;
    }

    public long getAdIntervalTime() {
        return adIntervalTime;
    }

    public void setAdIntervalTime(long adIntervalTime) {
        this.adIntervalTime = adIntervalTime;
    }

    public AdData getAdData() {
        return adData;
    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }
}
