// Stand-in for the ad service's creative of one ad: its texts, image and video URLs, size and the
// renderer type that shows it.
package addata;

public class AdContent {
    /** Renderer key: TYPE_IMAGE, TYPE_VIDEO or TYPE_WEB. */
    public int type = TYPE_IMAGE;
    public String title;
    public String text;
    public String content;
    public String iconUrl;
    public String callToAction;
    public String imageUrl;
    public String videoUrl;
    public String jsTag;
    public String webFeed;
    public float width;
    public float height;
    /** 1: the creative fills the screen; otherwise it takes the full width and its own height. */
    public int layoutMode;
    /** Video length in seconds; 0 for image ads. */
    public long duration;

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_WEB = 3;

    public String getImageUrl() {
        return imageUrl;
    }

    /** The poster is the image. */
    public String getPosterUrl() {
        return imageUrl;
    }
}
