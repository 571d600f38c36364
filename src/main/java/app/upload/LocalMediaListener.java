package app.upload;

import com.luck.picture.lib.entity.LocalMedia;

import mi.u_2;

/**
 * Holds the helper; no u_2 methods are implemented here.
 */
public class LocalMediaListener implements u_2<LocalMedia> {

    public final PlayItStatusHelper helper;

    public LocalMediaListener(PlayItStatusHelper helper){
        this.helper = helper;
    }

}
