// Stand-in for ExoPlayer: an extractor made by the extractor factories.
package media.container;

import extractor.Extractor;

public final class ContainerExtractor implements Extractor {
    public final int flags;

    public ContainerExtractor() {
        this(0);
    }

    public ContainerExtractor(int flags) {
        this.flags = flags;
    }
}
