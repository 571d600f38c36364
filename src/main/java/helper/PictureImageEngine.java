/*
 * Adapts the picture picker's image engine interface by handing every path or URI straight to
 * ImageView.setImageURI. There is no cache and no request queue, and all four load methods behave
 * the same way.
 */
package helper;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture picker's image engine: shows each picture by its path or content URI.
 */
public class PictureImageEngine implements ImageEngine {

    /**
     * The nested holder class is initialized on first access, which creates the single shared
     * engine lazily.
     */
    public static class Holder {
        public static final PictureImageEngine instance = new PictureImageEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Uri.parse on a plain file path gives a URI with no scheme, and setImageURI then opens it
        // as a file path.
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // maxWidth and maxHeight are ignored.
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        imageView.setImageURI(Uri.parse(url));
    }

    /**
     * Empty because loading is never queued, so there is nothing to pause or resume.
     */
    @Override
    public void pauseRequests(Context context) {
    }

    @Override
    public void resumeRequests(Context context) {
    }
}
