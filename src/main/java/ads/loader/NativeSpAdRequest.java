package ads.loader;

/**
 * The request slot of its manager; nothing fills it yet.
 */
public class NativeSpAdRequest {
}
