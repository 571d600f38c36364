// Stand-in for a listener interface of the SAN ad SDK (iy.e_2), used by
// ViewClickListener's kind-1 branch: told that a creative of the given type was clicked.
package iy;

public interface e_2 {
    void a(String type, boolean b1, boolean b2);
}
