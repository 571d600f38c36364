package rain;

/**
 * One falling red packet of the rain.
 */
public class RainItem {
}
