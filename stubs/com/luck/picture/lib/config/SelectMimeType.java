// Stand-in for PictureSelector (io.github.lucksiege:pictureselector v3): the gallery's media types.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofImage() {
        return 1;
    }
}
