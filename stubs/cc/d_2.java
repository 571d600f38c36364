// Stand-in for a Function of the Firebase/datatransport code.
package cc;

public interface d_2 {
    Object apply(Object value);
}
