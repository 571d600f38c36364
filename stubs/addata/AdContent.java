// Stand-in for the ad service's creative of one ad: its texts, image and video URLs, size and the
// renderer type that shows it.
package addata;

public class AdContent {
    /** Renderer key: TYPE_IMAGE, TYPE_VIDEO, TYPE_WEB or TYPE_NATIVE. */
    public int type = TYPE_IMAGE;
    public String title;
    public String subTitle;
    public String buttonText;
    public String text;
    public String content;
    public String iconUrl;
    public String callToAction;
    public String imageUrl;
    public String videoUrl;
    public String jsTag;
    /** A web ad shown as a feed page. */
    public boolean webFeed;
    public float width;
    public float height;
    /** 1: the creative fills the screen; otherwise it takes the full width and its own height. */
    public int layoutMode;
    /** For web ads: 0 takes the full width and the fitted height; otherwise the fitted size. */
    public int sizeMode;
    /** Video length in seconds; 0 for image ads. */
    public long duration;

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_WEB = 3;
    /** A native template: icon, texts and button around an image, or a video when videoUrl is set. */
    public static final int TYPE_NATIVE = 4;

    public String getImageUrl() {
        return imageUrl;
    }

    /** The poster is the image. */
    public String getPosterUrl() {
        return imageUrl;
    }
}
