// Stand-in for datatransport-runtime's Encoding: the name of a payload encoding.
package transport.encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        // A null name is kept here, unlike datatransport's Encoding, which throws
        // NullPointerException.
        this.name = name;
    }
}
