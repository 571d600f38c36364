/*
 * Checks that WebpFrameInfo copies the frame number it is given and every field of a WebpFrame,
 * and checks the exact text of toString.
 */
package webp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.integration.webp.WebpFrame;

import org.junit.Test;

public class WebpFrameInfoTest {
    @Test
    public void snapshotCopiesTheFrameAndPrintsIt() {
        // The asserts show the WebpFrame arguments map in order to xOffset 1, yOffset 3, width 10,
        // height 20, duration 100, blend true and dispose false.
        WebpFrameInfo info = new WebpFrameInfo(2, new WebpFrame(1, 3, 10, 20, 100, true, false));
        assertEquals(2, info.frameNumber);
        assertEquals(1, info.xOffset);
        assertEquals(3, info.yOffset);
        assertEquals(10, info.width);
        assertEquals(20, info.height);
        assertEquals(100, info.durationMs);
        assertTrue(info.blendWithPreviousFrame);
        assertFalse(info.disposeToBackgroundColor);
        // The labels differ from the field names: duration, blendPreviousFrame and
        // disposeBackgroundColor.
        assertEquals("frameNumber=2, xOffset=1, yOffset=3, width=10, height=20, duration=100,"
                + " blendPreviousFrame=true, disposeBackgroundColor=false", info.toString());
    }
}
