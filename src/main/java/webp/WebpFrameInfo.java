/*
 * Holds a fixed copy of one animated WebP frame's position, size, display time and compositing
 * flags, read from a Glide WebpFrame when constructed. After construction, the values can be used
 * without that frame object. toString joins them into a single comma-separated key=value line.
 */
package webp;

import com.bumptech.glide.integration.webp.WebpFrame;

public class WebpFrameInfo {
    /**
     * Supplied by the caller rather than read from the frame, so it reflects whatever index the
     * caller assigns.
     */
    public final int frameNumber;
    public final int xOffset;
    public final int yOffset;
    public final int width;
    public final int height;
    public final int durationMs;
    public final boolean blendWithPreviousFrame;
    public final boolean disposeToBackgroundColor;

    public WebpFrameInfo(int frameNumber, WebpFrame frame) {
        this.frameNumber = frameNumber;
        xOffset = frame.getXOffest();
        yOffset = frame.getYOffest();
        width = frame.getWidth();
        height = frame.getHeight();
        durationMs = frame.getDurationMs();
        // Per WebP animation rules, blending means the frame is alpha-composited over the previous
        // canvas instead of replacing its area. Disposal means that area is cleared to the
        // background color after the frame is shown.
        blendWithPreviousFrame = frame.isBlendWithPreviousFrame();
        disposeToBackgroundColor = frame.shouldDisposeToBackgroundColor();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Some labels differ from the field names ("duration", "blendPreviousFrame",
        // "disposeBackgroundColor"). Anything reading this text has to match these labels.
        builder.append("frameNumber=").append(frameNumber)
                .append(", xOffset=").append(xOffset)
                .append(", yOffset=").append(yOffset)
                .append(", width=").append(width)
                .append(", height=").append(height)
                .append(", duration=").append(durationMs)
                .append(", blendPreviousFrame=").append(blendWithPreviousFrame)
                .append(", disposeBackgroundColor=").append(disposeToBackgroundColor);
        return builder.toString();
    }
}
