// Stand-in for an obfuscated Function of the Firebase/datatransport code.
package cc;

public interface d_2 {
    Object apply(Object value);
}
