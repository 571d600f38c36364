/*
 * A plain data model of one house ad for a slot: identity and scene, the creative material, the
 * diversion and safe details, the show caps and the ad source. Fields the app fills in have
 * setters. The caps, type, source, safe detail and flag have only getters, so their values must
 * arrive by some path other than a setter. Getter names follow the snake_case field names exactly.
 */
package com.braberio.ad.dsp;

/**
 * The ad the house-ad server hands out for a resource slot. advert_type "2" means a TopOn native ad
 * of unit ad_source_detail, "3" a self-rendered house ad. The caps (ceil_day, ceil_hour,
 * show_interval in seconds) are null when the slot has none. resourceId and pve_cur are set by the
 * app, not sent by the server.
 */
public class DspDiversionAdModel {
    private String id;
    private String diversion_type;
    private String scene_name;
    private String ad_water_mark;
    /**
     * The three nested objects are null when they are absent, so check them before reading their
     * parts.
     */
    private DspMaterial material;
    private DspDiversionDetail diversion_detail;
    private DspSafeDetail dune_safe_detail;
    /**
     * A boxed Integer, so a missing cap stays null instead of 0. Unboxing a null getter result
     * into an int throws NullPointerException, so check it first.
     */
    private Integer ceil_day;
    private Integer ceil_hour;
    /**
     * In seconds; for example, 30 means 30000 ms between two shows.
     */
    private Integer show_interval;
    /**
     * Held as a String, so compare it with equals ("2".equals(type)), never with ==.
     */
    private String advert_type;
    private String ad_source_detail;
    /**
     * A primitive, so an absent value reads as 0.
     */
    private int isSafe;
    private String pve_cur;
    private String resourceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiversion_type() {
        return diversion_type;
    }

    public void setDiversion_type(String diversion_type) {
        this.diversion_type = diversion_type;
    }

    public String getScene_name() {
        return scene_name;
    }

    public void setScene_name(String scene_name) {
        this.scene_name = scene_name;
    }

    public String getAd_water_mark() {
        return ad_water_mark;
    }

    public void setAd_water_mark(String ad_water_mark) {
        this.ad_water_mark = ad_water_mark;
    }

    public DspMaterial getMaterial() {
        return material;
    }

    public void setMaterial(DspMaterial material) {
        this.material = material;
    }

    public DspDiversionDetail getDiversion_detail() {
        return diversion_detail;
    }

    public void setDiversion_detail(DspDiversionDetail diversion_detail) {
        this.diversion_detail = diversion_detail;
    }

    public DspSafeDetail getDune_safe_detail() {
        return dune_safe_detail;
    }

    public Integer getCeil_day() {
        return ceil_day;
    }

    public Integer getCeil_hour() {
        return ceil_hour;
    }

    public Integer getShow_interval() {
        return show_interval;
    }

    public String getAdvert_type() {
        return advert_type;
    }

    public String getAd_source_detail() {
        return ad_source_detail;
    }

    public int getIsSafe() {
        return isSafe;
    }

    public String getPve_cur() {
        return pve_cur;
    }

    public void setPve_cur(String pve_cur) {
        this.pve_cur = pve_cur;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
