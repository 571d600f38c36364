// Stand-in for the ad SDK's error of a load or show: a code and a message.
package com.brivatix.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1000, "No fill");
    public static final AdError AD_EXPIRED = new AdError(1002, "Ad expired");
    public static final AdError UN_SUPPORT_TYPE_ERROR = new AdError(1003, "Unsupported ad type");
    public static final AdError INTERNAL_ERROR = new AdError(2000, "Internal error");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
