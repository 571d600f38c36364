// Stand-in for PictureSelector (io.github.lucksiege:pictureselector v3): single or multiple choice.
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
