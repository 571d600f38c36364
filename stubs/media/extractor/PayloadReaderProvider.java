// Stand-in for ExoPlayer (the app's shrunk copy): DefaultTsPayloadReaderFactory.
package media.extractor;

public final class PayloadReaderProvider {
    public final int flags;

    public PayloadReaderProvider(int flags) {
        this.flags = flags;
    }
}
