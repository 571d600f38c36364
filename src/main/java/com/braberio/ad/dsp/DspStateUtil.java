/*
 * Each call asks RemoteConfig for the flag again; this class caches nothing.
 */
package com.braberio.ad.dsp;

import reward.RemoteConfig;

/**
 * The cloud switch of the house ads (remote config "carousel_dsp_switch", off unless set).
 */
public class DspStateUtil {
    public static final String CLOUD_DSP_SWITCH = "carousel_dsp_switch";

    public static boolean dspCloudIsOpen() {
        return RemoteConfig.getBoolean(CLOUD_DSP_SWITCH);
    }
}
