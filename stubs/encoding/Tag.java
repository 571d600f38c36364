// Stand-in for datatransport-runtime's logging tag holder.
package encoding;

public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }
}
