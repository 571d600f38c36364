package item;

/**
 * Common base of the list items (reward tasks, banners, check-in days). It holds nothing itself.
 */
public class BaseItem {
}
