// Stand-in for Glide's WebP decoder WebpFrame (the native frame handle replaced by plain values).
package com.bumptech.glide.integration.webp;

/**
 * Keeps a frame's offsets, size, delay and blend and dispose flags as plain fields; unlike Glide's
 * class, it cannot render the frame or be disposed.
 */
public class WebpFrame {
    int ix;
    int iy;
    int width;
    int height;
    int delay;
    boolean blendPreviousFrame;
    boolean disposeBackgroundColor;

    public WebpFrame(int ix, int iy, int width, int height, int delay, boolean blendPreviousFrame, boolean disposeBackgroundColor) {
        this.ix = ix;
        this.iy = iy;
        this.width = width;
        this.height = height;
        this.delay = delay;
        this.blendPreviousFrame = blendPreviousFrame;
        this.disposeBackgroundColor = disposeBackgroundColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDurationMs() {
        return delay;
    }

    public int getXOffest() {
        return ix;
    }

    public int getYOffest() {
        return iy;
    }

    public boolean shouldDisposeToBackgroundColor() {
        return disposeBackgroundColor;
    }

    public boolean isBlendWithPreviousFrame() {
        return blendPreviousFrame;
    }
}
