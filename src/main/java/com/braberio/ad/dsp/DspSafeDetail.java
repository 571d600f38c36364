/*
 * Carries the fields DspRenderView reads from a house ad (id, watermark, material, diversion
 * target) plus diversion_type and scene_name. All are strings except the two nested objects, and
 * keys absent from the parsed JSON leave nulls.
 */
package com.braberio.ad.dsp;

/**
 * The fallback house ad of a slot, shown when the slot's TopOn ad fails to load.
 */
public class DspSafeDetail {
    private String id;
    private String diversion_type;
    private String scene_name;
    private String ad_water_mark;
    private DspMaterial material;
    private DspDiversionDetail diversion_detail;

    public String getId() {
        return id;
    }

    public String getDiversion_type() {
        return diversion_type;
    }

    public String getScene_name() {
        return scene_name;
    }

    public String getAd_water_mark() {
        return ad_water_mark;
    }

    public DspMaterial getMaterial() {
        return material;
    }

    public DspDiversionDetail getDiversion_detail() {
        return diversion_detail;
    }
}
