// Stand-in for the ad SDK's banner size, in dp.
package adinfo;

public class AdSize {
    public static final AdSize DEFAULT = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
