/*
 * Base state for SCAR loaders: the ad config, the current ad that ShowAdRunnable shows, ads kept
 * per placement in a concurrent map, and the error handler.
 */
package scar.ads;

import adconfig.ScarAdConfig;

import gma.ScarAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdBaseAdapter implements ScarAdLoader {
    public ScarAdConfig scarAdConfig;
    public ScarAd scarAd;
    public Map<String, ScarAd> adsByPlacement = new ConcurrentHashMap();
    public ErrorHandler<ScarError> errorHandler;

    public ScarAdBaseAdapter(ErrorHandler<ScarError> errorHandler) {
        this.errorHandler = errorHandler;
    }
}
