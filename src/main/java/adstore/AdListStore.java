/*
 * Gives subclasses the ad list and main switch as plain fields, and finds an entry by unit id with
 * a linear search.
 */
package adstore;

import android.text.TextUtils;

import com.ad.entity.AdEntity;

import java.util.List;

/**
 * Base of the ad managers: the ad list and main switch handed over by AdManagerConfig.
 */
public class AdListStore {
    public List<AdEntity> adList;
    public boolean adMainSwitch;

    /**
     * The entry for the unit id, or null when the list is not set or has no such unit.
     */
    public AdEntity getAdEntity(String adUnitId) {
        if (adList == null) {
            return null;
        }
        for (AdEntity adEntity : adList) {
            // TextUtils.equals treats two nulls as equal, so a null id matches the first entry
            // without one; with duplicate ids the first entry wins.
            if (TextUtils.equals(adEntity.getAdUnitId(), adUnitId)) {
                return adEntity;
            }
        }
        return null;
    }
}
