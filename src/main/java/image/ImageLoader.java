/*
 * Both load paths share download(), which runs on a TaskExecutor worker, and both deliver results
 * through MainThreadRunner.post. load tags the view with its URL and drops stale results.
 * loadImageWithListener shows a placeholder, reports the outcome and does no tag check. Nothing is
 * cached, so every call downloads again.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import concurrent.TaskExecutor;
import logging.Logger2;
import mainthread.MainThreadRunner;

/**
 * Loads a picture from its URL into an ImageView: the download and decoding run off the main
 * thread, the bitmap is set on the main thread. A failed load leaves the view as it was.
 */
public class ImageLoader {
    private static final String TAG = "ImageLoader";

    /**
     * Created eagerly when the class loads.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * context is not used by the download; it is only passed along.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /** Told on the main thread when a load has ended, loaded or not. */
    public interface LoadListener {
        void onLoadEnd(boolean loaded);
    }

    /**
     * Like loadImage, but shows placeholderResId (0: none) until the picture arrives and tells the
     * listener when the load has ended.
     */
    public void loadImageWithListener(Context context, final String url, final ImageView imageView, int placeholderResId,
                                      final LoadListener listener) {
        // The placeholder is set synchronously on the caller's thread, so this method is meant to
        // be called on the main thread.
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }
        // An empty or null URL ends at once with false, on the calling thread, and leaves the
        // placeholder showing.
        if (TextUtils.isEmpty(url)) {
            listener.onLoadEnd(false);
            return;
        }
        // No tag is set here, unlike in load, so when one view gets several loads, the download
        // that finishes last decides the picture.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                MainThreadRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed download keeps whatever was showing, which is the placeholder
                        // if one was given.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                        // Called exactly once for each non-empty URL, after any bitmap has been
                        // set.
                        listener.onLoadEnd(bitmap != null);
                    }
                });
            }
        });
    }

    /**
     * Static, so it can be called without the instance.
     */
    public static void load(Context context, final String url, final ImageView imageView) {
        // An empty URL returns before the tag is changed, so an earlier pending load for this view
        // can still finish and show.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The latest request wins: an older download that ends later is not shown.
        imageView.setTag(url);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                // A failure posts nothing, so the view keeps its current picture.
                if (bitmap == null) {
                    return;
                }
                MainThreadRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: load(A) and then load(B) on one view; if A finishes last, the
                        // tag is B, so A's bitmap is dropped. setTag also replaces any tag the
                        // view held for other uses.
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null on any failure: a non-200 status, an I/O error, or a stream BitmapFactory
     * cannot decode.
     */
    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 15 s to connect and 15 s per read, so a stalled server can hold a worker
            // thread that long at each stage.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Logger2.warn(TAG, "load " + url + ": HTTP " + connection.getResponseCode());
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed in its own finally, so it is closed even if decoding
                // throws.
                in.close();
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "load " + url + ": " + e);
            return null;
        } finally {
            // Runs on every path, after the stream has been closed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
