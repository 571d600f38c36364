// Stand-in for ExoPlayer's MetadataInputBuffer.
package app.metadata;

public class MetadataBuffer {
}
