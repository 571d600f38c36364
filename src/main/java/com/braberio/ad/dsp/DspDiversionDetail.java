/*
 * Two strings read by DspRenderView: a non-empty package_name is tried first for launch, and
 * download_url is used only when no launch intent exists.
 */
package com.braberio.ad.dsp;

/**
 * Where a house ad leads: the advertised app's package and where its APK is downloaded from.
 */
public class DspDiversionDetail {
    private String download_url;
    private String package_name;

    public String getDownload_url() {
        return download_url;
    }

    public String getPackage_name() {
        return package_name;
    }
}
