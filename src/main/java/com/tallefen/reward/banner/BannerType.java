/*
 * The codes are explicit, so getValue() stays stable if the constants are reordered; ordinal() is
 * one lower.
 */
package com.tallefen.reward.banner;

/**
 * How a banner opens (BannerItem.type), numbered from 1 in this order.
 */
public enum BannerType {
    TO_HTML(1),
    TO_NATIVE_PAGE(2);

    private final int value;

    BannerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
