// Stand-in for ExoPlayer's DefaultTsPayloadReaderFactory.
package media.extractor;

public final class PayloadReaderProvider {
    public final int flags;

    public PayloadReaderProvider(int flags) {
        this.flags = flags;
    }
}
