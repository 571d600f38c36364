/*
 * Display fields of a house ad with no setters, so they can only be set reflectively, as Gson
 * does; an absent JSON key leaves its string null and type 0.
 */
package com.braberio.ad.dsp;

/**
 * What a house ad shows: type 2 is a story card, any other type an app card.
 */
public class DspMaterial {
    private int type;
    private String title;
    private String desc;
    private String image_url;
    private String icon_url;
    private String button_text;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getButton_text() {
        return button_text;
    }
}
