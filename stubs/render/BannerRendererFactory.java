// Stand-in for the ad SDK's registry of banner renderers by creative type: image and web creatives
// are rendered, other types have no banner renderer (null).
package render;

import addata.AdContent;

public class BannerRendererFactory {
    private static final BannerRendererFactory INSTANCE = new BannerRendererFactory();

    public static BannerRendererFactory getInstance() {
        return INSTANCE;
    }

    public static BannerRenderer getRenderer(int type) {
        if (type == AdContent.TYPE_IMAGE || type == AdContent.TYPE_WEB) {
            return new BannerRenderer();
        }
        return null;
    }
}
