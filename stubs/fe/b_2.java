// Stand-in for ExoPlayer's Allocator.
package fe;

/**
 * Declares no methods, unlike ExoPlayer's Allocator, which allocates, releases and trims memory
 * allocations.
 */
public interface b_2 {
}
