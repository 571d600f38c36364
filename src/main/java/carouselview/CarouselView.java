package carouselview;

/**
 * Type the extension module API names; the extension module fills it in.
 */
public class CarouselView {
}
