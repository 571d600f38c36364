/*
 * Wraps a VideoView for the video player activity. The constructor sets the video path from the
 * bundle and wires the listeners: completion shows the close button and finishes the activity, and
 * an error shows the button.
 */
package com.brivatix.mads.mraid;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.google.android.material.slider.a_2;

public final class VideoController extends BaseViewController {
    /**
     * Null until the activity assigns it; both playback listeners use it, so it must be set before
     * playback begins.
     */
    public ImageButton closeButton;
    public int closeMargin;
    public int buttonSize;
    public final VideoView videoView;

    public class PreparedListener implements MediaPlayer.OnPreparedListener {
        private PreparedListener() {
        }

        /**
         * Nothing is done when the video is prepared; the activity starts playback itself.
         */
        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
        }
    }

    public VideoController(Context context, Bundle bundle, BaseViewController.ContentViewListener contentViewListener) {
        super(context, contentViewListener);
        VideoView videoView = new VideoView(context);
        this.videoView = videoView;
        videoView.setOnPreparedListener(new PreparedListener());
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                // The cast means this controller works only with
                // MraidVideoPlayerActivity as its listener.
                VideoController.this.closeButton.setVisibility(View.VISIBLE);
                ((MraidVideoPlayerActivity) VideoController.this.listener).finish();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                VideoController.this.closeButton.setVisibility(View.VISIBLE);
                a_2.g("Mraid.BaseVideoViewController", "Video cannot be played.");
                // Returning false reports to the media player that the error was not handled.
                return false;
            }
        });
        videoView.setVideoPath(bundle.getString("video_url"));
    }
}
