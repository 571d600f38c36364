/*
 * A mutable bean for an ad unit's id, show type and ad type. It has a no-argument constructor and
 * a getter and setter per field, so it can be filled one field at a time.
 */
package com.ad.database.entity;

/**
 * How one ad unit is shown: its id, its show type (1 or 2, see AdManagerConfig) and its ad type.
 */
public class AdData {
    /**
     * Null until setAdUnitId is called. Both int fields default to 0, which is neither show type 1
     * nor 2 until they are set.
     */
    private String adUnitId;
    private int adShowType;
    private int adType;

    public AdData() {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public int getAdShowType() {
        return adShowType;
    }

    public void setAdShowType(int adShowType) {
        this.adShowType = adShowType;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}
