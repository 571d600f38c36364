// Stand-in for datatransport-runtime's logging tag holder (the app's shrunk copy).
package encoding;

public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }
}
