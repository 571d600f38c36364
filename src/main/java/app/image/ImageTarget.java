/*
 * An abstract receiver of an image load's outcome, with the requested size fixed at construction.
 * Subclasses get either the loaded resource with its transition, or the error drawable.
 */
package app.image;

import android.graphics.drawable.Drawable;

/**
 * Receives the result of an image load of the given size (Integer.MIN_VALUE: the original size).
 */
public abstract class ImageTarget {
    public final int width;
    public final int height;

    public ImageTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(Object resource, Transition transition);

    public abstract void onLoadFailed(Drawable errorDrawable);
}
