// Stand-in for PictureSelector (io.github.lucksiege:pictureselector v3): one picked file, with the
// library's path getter.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String realPath;

    public static LocalMedia generateLocalMedia(String path) {
        LocalMedia media = new LocalMedia();
        media.realPath = path;
        return media;
    }

    public String getRealPath() {
        return realPath;
    }
}
