/*
 * Tests the MRAID video activity started with a video_url extra. It checks the layout: a root
 * whose first child is the video view and second a hidden close button, on a -1 background colour.
 * The video path is set and playback started at setup. Completion makes the close button visible
 * and finishes. An error returns false and shows the close button, whose click finishes the
 * activity.
 */
package com.brivatix.mads.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MraidVideoPlayerActivityTest {

    /**
     * Builds the activity from an intent with the video URL and runs it through create, start and
     * resume.
     */
    private MraidVideoPlayerActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MraidVideoPlayerActivity.class)
                .putExtra("video_url", "http://127.0.0.1/ad.mp4");
        ActivityController<MraidVideoPlayerActivity> controller = Robolectric.buildActivity(MraidVideoPlayerActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void closeButtonShownOnCompletionWhichFinishes() {
        MraidVideoPlayerActivity activity = start();
        RelativeLayout root = (RelativeLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        VideoView video = (VideoView) root.getChildAt(0);
        ImageButton close = (ImageButton) root.getChildAt(1);
        // -1 as an ARGB colour is opaque white.
        assertEquals(-1, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(View.GONE, close.getVisibility());
        ShadowVideoView shadowVideo = shadowOf(video);
        assertEquals("http://127.0.0.1/ad.mp4", shadowVideo.getVideoPath());
        // Playback has already started by the end of setup.
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());

        // Completion both shows the close button and finishes at once.
        shadowVideo.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorShowsCloseButtonAndCloseFinishes() {
        MraidVideoPlayerActivity activity = start();
        RelativeLayout root = (RelativeLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ImageButton close = (ImageButton) root.getChildAt(1);
        VideoView video = (VideoView) root.getChildAt(0);
        // The error handler returns false and does not finish; the close click below does that.
        assertEquals(false, shadowOf(video).getOnErrorListener().onError(null, 1, 0));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
    }
}
